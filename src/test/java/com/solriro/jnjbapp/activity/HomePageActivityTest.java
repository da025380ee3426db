/*
 * Drives the home screen under Robolectric through the base class's start and click helpers, and
 * checks what each tab, the side menu, the account dialogs and the add popup show or open.
 * shownFragment and assertTab are the shared checks. A tab click must change the title, the
 * selected tab, the one visible fragment and the add button's visibility together. The sliding
 * pane only moves once a frame is drawn, so each open or closed check after a slide goes through
 * paneAfterSlide. Tests that need a user call loggedIn before start; the others run logged out and
 * expect the login screen instead.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.fragment.ChartFragment;
import com.solriro.jnjbapp.fragment.StepCountFragment;
import com.solriro.jnjbapp.fragment.WeightFragment;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.view.PagerEnabledSlidingPaneLayout;

import org.junit.Test;

/** The home screen's tabs, side menu, account dialogs and + popup. */
public class HomePageActivityTest extends AppTestBase {

    /**
     * Username the logged-in tests sign in with, shaped like a phone number.
     */
    private static final String USER = "13900001111";

    /** The one fragment the home screen shows. */
    private static Class<?> shownFragment(HomePageActivity home) {
        // Stays null if every fragment is hidden, so a screen with no visible fragment fails the
        // caller's equality check.
        Class<?> shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // Fails as soon as a second visible fragment turns up. A switch that forgets to
                // hide the old tab cannot pass by whichever fragment happens to come last.
                assertNull(shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /**
     * The add argument is a View visibility constant, VISIBLE or GONE, compared with btn_add's
     * visibility after the click.
     */
    private static void assertTab(HomePageActivity home, int tab, String title, Class<?> fragment, int add) {
        click(home, tab);
        assertEquals(title, text(home, R.id.tvTitle));
        assertTrue(home.findViewById(tab).isSelected());
        assertEquals(fragment, shownFragment(home));
        assertEquals(add, home.findViewById(R.id.btn_add).getVisibility());
    }

    private static PagerEnabledSlidingPaneLayout pane(Activity home) {
        return home.findViewById(R.id.superSlidingPaneLayout);
    }

    /** Lets the pane's slide run out and draws a frame, which moves it (Robolectric draws none). */
    private static PagerEnabledSlidingPaneLayout paneAfterSlide(Activity home) {
        idleFor(1000);
        View decor = home.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the window must already be laid out.
        // Bitmap.createBitmap throws for a zero width or height.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return pane(home);
    }

    @Test
    public void tabsSwitchTitleFragmentAndAddButton() {
        loggedIn(USER);
        HomePageActivity home = start(HomePageActivity.class);
        // Before any click the step count tab is the one shown.
        assertEquals(StepCountFragment.class, shownFragment(home));
        assertTab(home, R.id.tv_diet, "记录", WeightFragment.class, View.VISIBLE);
        // Only one tab stays selected: choosing the record tab clears the home tab's selection.
        assertFalse(home.findViewById(R.id.tv_home).isSelected());
        assertTab(home, R.id.tv_person, "统计", ChartFragment.class, View.GONE);
        assertTab(home, R.id.tv_home, "计步", StepCountFragment.class, View.GONE);
        // Returns to a tab already visited, so the fragment shown before must come back into view
        // rather than stay hidden.
        assertTab(home, R.id.tv_diet, "记录", WeightFragment.class, View.VISIBLE);
    }

    @Test
    public void statisticsAndAddNeedLogin() {
        // No loggedIn call here, so the screen starts logged out.
        HomePageActivity home = start(HomePageActivity.class);
        click(home, R.id.tv_person);
        assertEquals(".activity.LoginActivity", nextScreen(home));
        // The refused tab switch leaves the title and the visible fragment on the step count tab.
        assertEquals("计步", text(home, R.id.tvTitle));
        assertEquals(StepCountFragment.class, shownFragment(home));

        click(home, R.id.tv_diet);
        click(home, R.id.btn_add);
        assertEquals(".activity.LoginActivity", nextScreen(home));
        // Logged out, the add button opens login and no popup dialog is created.
        assertNull(latestDialog());
    }

    @Test
    public void sideMenuOpensAboutAgreementsAndFeedback() throws Exception {
        HomePageActivity home = start(HomePageActivity.class);
        assertFalse(pane(home).isOpen());
        click(home, R.id.btnLeft);
        assertTrue(paneAfterSlide(home).isOpen());

        // The menu items are clicked one after another while the pane stays open, and each click
        // starts exactly the screen checked next.
        click(home, R.id.about_tv);
        assertEquals(".activity.UsAboutActivity", nextScreen(home));
        click(home, R.id.privacy_tv);
        assertEquals("隐私政策", text(next(home), R.id.header_title));
        click(home, R.id.user_tv);
        Activity agreement = next(home);
        assertEquals("用户协议", text(agreement, R.id.header_title));
        // The default of -1 makes a missing extra fail instead of passing as 0.
        assertEquals(0, agreement.getIntent().getIntExtra("type", -1));
        click(home, R.id.feed_tv);
        assertEquals(".activity.FeedBackActivity", nextScreen(home));
    }

    @Test
    public void accountDialogsCancelAccountAndLogOut() {
        loggedIn(USER);
        HomePageActivity home = start(HomePageActivity.class);
        click(home, R.id.tv_person);
        click(home, R.id.btnLeft);
        assertTrue(paneAfterSlide(home).isOpen());

        click(home, R.id.logout_tv);
        AlertDialog cancel = (AlertDialog) latestDialog();
        assertEquals("是否注销账号", text(cancel.getWindow().getDecorView(), android.R.id.message));
        // Confirming account cancellation only shows the toast; the next assert expects the user
        // to stay logged in.
        click(cancel.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("注销成功！我们将在七个工作日内为你处理注销事宜", toast());
        assertTrue(SPUtil.getInstance().isLogin());

        // Logging out must reset everything checked below in one go: stored state, name text, the
        // two account items, the pane, the selected tab, the shown fragment, the title and the add
        // button.
        click(home, R.id.exit_btn);
        AlertDialog exit = (AlertDialog) latestDialog();
        assertEquals("是否退出登录", text(exit.getWindow().getDecorView(), android.R.id.message));
        click(exit.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("退出成功", toast());
        assertFalse(SPUtil.getInstance().isLogin());
        assertNull(SPUtil.getUserInfo());
        assertEquals("请登录", text(home, R.id.person_name));
        assertEquals(View.GONE, home.findViewById(R.id.exit_btn).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.logout_tv).getVisibility());
        // The pane's closing is only seen after another slide and drawn frame.
        assertFalse(paneAfterSlide(home).isOpen());
        assertTrue(home.findViewById(R.id.tv_home).isSelected());
        assertFalse(home.findViewById(R.id.tv_person).isSelected());
        assertEquals(StepCountFragment.class, shownFragment(home));
        assertEquals("计步", text(home, R.id.tvTitle));
        assertEquals(View.GONE, home.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void addPopupOpensTheThreeAddScreens() {
        loggedIn(USER);
        HomePageActivity home = start(HomePageActivity.class);
        click(home, R.id.tv_diet);
        // rows and screens are parallel arrays: the row at index i must open the screen at index
        // i.
        int[] rows = {R.id.sport_rela, R.id.ruler_rela, R.id.weight_rela};
        String[] screens = {".activity.AddExerciseActivity", ".activity.AddCircumferenceActivity", ".activity.AddWeightActivity"};
        for (int i = 0; i < rows.length; i++) {
            // The popup is opened again on each pass because choosing a row closes it, as the last
            // assert in the loop requires.
            click(home, R.id.btn_add);
            Dialog popup = latestDialog();
            assertTrue(popup.isShowing());
            click(popup.findViewById(rows[i]));
            assertEquals(screens[i], nextScreen(home));
            assertFalse(popup.isShowing());
        }
        click(home, R.id.btn_add);
        // The close icon dismisses the popup without starting a screen.
        click(latestDialog().findViewById(R.id.close_iv));
        assertFalse(latestDialog().isShowing());
    }
}
