/*
 * Drives the record tab of the home screen in three states: logged out, logged in with nothing
 * stored, and logged in with weights, circumference and exercise records stored through SPUtil.
 * openTab starts the home screen, switches to the tab and keeps the WeightFragment view in tab.
 * Login and records must be set before it runs. assertShows checks the five summary texts, today's
 * cell of the weekly weight strip and the kilogram unit's visibility. route and routed click a
 * view and read the next started activity, as a short class name or as the whole Intent with its
 * extras.
 */
package com.solriro.jnjbapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.activity.HomePageActivity;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.bean.WeightBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

/** The record tab in its logged-out, empty and filled states, its routes and its refresh. */
public class WeightFragmentTest extends AppTestBase {
    private HomePageActivity home;
    private View tab;

    private void openTab() {
        home = start(HomePageActivity.class);
        click(home, R.id.tv_diet);
        // Empties the started-activity queue after the tab switch, so route and routed see only
        // what their own click starts.
        Shadows.shadowOf(home).clearNextStartedActivities();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeightFragment) tab = f.getView();
        }
    }

    /**
     * The strip runs oldest first across the seven days shown, so position 6 is today, 5 yesterday
     * and 4 two days ago. findViewHolderForAdapterPosition returns null for a cell not laid out.
     */
    private String cell(int i) {
        RecyclerView strip = tab.findViewById(R.id.weight_ry);
        return text(strip.findViewHolderForAdapterPosition(i).itemView, R.id.time_tv);
    }

    /**
     * kg is the expected visibility of the unit next to the current weight. expected holds the
     * five texts followed by today's cell.
     */
    private void assertShows(int kg, String... expected) {
        int[] ids = {R.id.dq_tv, R.id.mb_tv, R.id.jl_tv, R.id.bodyround_tv, R.id.sport_name_tv};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(tab, ids[i]));
        }
        assertEquals(expected[5], cell(6));
        assertEquals(kg, tab.findViewById(R.id.dq_kg_tv).getVisibility());
    }

    private void setTarget(String value) {
        click(tab.findViewById(R.id.mb_line));
        AlertDialog dialog = (AlertDialog) latestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(value);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private Intent routed(int id) {
        click(tab.findViewById(id));
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    private String route(int id) {
        click(tab.findViewById(id));
        return nextScreen(home);
    }

    @Test
    public void loggedOutPromptsLoginAndLoginRefreshesTheTab() throws Exception {
        openTab();
        assertEquals(day(0, "yyyy年MM月dd日") + " · 今日体重", text(tab, R.id.home_top_name));
        // The range covers six days ago through today, matching the seven cells of the strip.
        assertEquals(day(6, "MM.dd") + "-" + day(0, "MM.dd") + "  单位(kg)", text(tab, R.id.home_time_tv));
        assertEquals(day(0, "dd"), text(tab, R.id.home_day_tv));
        assertShows(View.GONE, "请登录", "--", "--", "登录后可查看体围记录信息", "登录后可查看运动记录信息", "--");
        // Logged out, both rows and both more links open the login screen.
        for (int id : new int[]{R.id.tiwei_more_tv, R.id.sport_more_tv, R.id.tiwei_line1, R.id.weight_line1}) {
            assertEquals(".activity.LoginActivity", route(id));
        }
        // Logged out, the target row starts nothing and opens no dialog.
        assertNull(route(R.id.mb_line));
        assertNull(latestDialog());

        click(tab.findViewById(R.id.dq_line));
        logIn(next(home), "13900001111", "123456");
        // Signing in through the current-weight row turns the logged-out texts into the
        // empty-state texts without reopening the tab.
        assertShows(View.VISIBLE, "--", "--", "--", "暂无体围记录信息", "暂无运动记录信息", "--");
    }

    @Test
    public void emptyStateRoutesToAddScreensTargetDialogAndAddedWeightRefreshes() throws Exception {
        loggedIn("amy");
        openTab();
        assertShows(View.VISIBLE, "--", "--", "--", "暂无体围记录信息", "暂无运动记录信息", "--");
        assertEquals(".activity.AddCircumferenceActivity", route(R.id.tiwei_line1));
        assertEquals(".activity.AddExerciseActivity", route(R.id.weight_line1));
        assertEquals(".activity.TiweiListActivity", route(R.id.tiwei_more_tv));
        assertEquals(".activity.ExerciseiListActivity", route(R.id.sport_more_tv));

        // Empty input shows a toast and keeps the dash.
        setTarget("");
        assertEquals("请输入目标体重", toast());
        assertEquals("--", text(tab, R.id.mb_tv));
        setTarget("60");
        // The target is stored as entered, "60", and shown with the unit added.
        assertEquals("60kg", text(tab, R.id.mb_tv));
        assertEquals("60", SPUtil.getInstance().getTarget());

        // With no weight for today, the current-weight row opens the add-weight screen. Saving 65
        // there refreshes the tab.
        click(tab.findViewById(R.id.dq_line));
        Activity add = next(home);
        assertEquals("AddWeightActivity", add.getClass().getSimpleName());
        type(add, R.id.weight_edit, "65");
        click(add, R.id.header_right);
        // The third value is the target minus the current weight: 60 − 65 = −5.
        assertShows(View.VISIBLE, "65", "60kg", "-5kg", "暂无体围记录信息", "暂无运动记录信息", "65");
    }

    @Test
    public void filledStateShowsNewestRecordsAndRoutesToTheirDetails() {
        loggedIn("amy");
        SPUtil.getInstance().setTarget("60");
        WeightBean before = new WeightBean(), today = new WeightBean();
        before.setDay(day(1, "yyyy年MM月dd日 HH:mm"));
        before.setWeight("70");
        today.setDay(day(0, "yyyy年MM月dd日 HH:mm"));
        today.setWeight("65");
        WeightBean lastYear = new WeightBean();
        // Takes two days ago's date and lowers its year by one, so the record falls outside the
        // week shown.
        lastYear.setDay((Integer.parseInt(day(2, "yyyy")) - 1) + day(2, "年MM月dd日 HH:mm"));
        lastYear.setWeight("80");
        SPUtil.putWeights(Arrays.asList(lastYear, before, today));
        RoundBean round = new RoundBean();
        round.setName("胸围");
        round.setNum("90");
        round.setDay("r-day");
        // The empty record comes first, and the tab shows the last record in each list.
        SPUtil.putRounds(Arrays.asList(new RoundBean(), round));
        SportBean sport = new SportBean();
        sport.setName("跑步 5公里");
        sport.setTime("30分钟");
        sport.setDay("s-day");
        sport.setContent("轻松");
        SPUtil.putSport(Arrays.asList(new SportBean(), sport));
        openTab();

        // The exercise header reads the fixed exercise label; the record's name appears in its own
        // text further down.
        assertShows(View.VISIBLE, "65", "60kg", "-5kg", "胸围", "运动", "65");
        assertEquals("70", cell(5));
        // Two days ago has no weight this year, so the record from a year earlier does not fill
        // this cell.
        assertEquals("--", cell(4));
        assertEquals("r-day", text(tab.findViewById(R.id.tiwei_line1), R.id.time_tv));
        assertEquals("90", text(tab, R.id.tiwei_num_tv));
        // The circumference record has no content, so the default note appears.
        assertEquals("就这样吧,暂时没什么想说的", text(tab, R.id.tiwei_content_tv));
        assertEquals("30分钟", text(tab, R.id.sport_norm_tv));
        assertEquals("s-day", text(tab, R.id.sport_time_tv));
        assertEquals("跑步 5公里", text(tab, R.id.sprot_num_tv));
        assertEquals("轻松", text(tab, R.id.sport_content_tv));

        // With today's weight already stored, the current-weight row starts nothing.
        assertNull(route(R.id.dq_line));
        Intent detail = routed(R.id.tiwei_line1);
        assertEquals(".activity.TiweiDetailActivity", detail.getComponent().getShortClassName());
        // The detail Intent carries the record shown on the tab as a Serializable extra.
        assertEquals("胸围", ((RoundBean) detail.getSerializableExtra("tiwei")).getName());
        detail = routed(R.id.weight_line1);
        assertEquals(".activity.ExerciseDetailActivity", detail.getComponent().getShortClassName());
        assertEquals("跑步 5公里", ((SportBean) detail.getSerializableExtra("sport")).getName());

        // Logging out from the menu returns the tab to its logged-out texts.
        click(home, R.id.exit_btn);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertShows(View.GONE, "请登录", "--", "--", "登录后可查看体围记录信息", "登录后可查看运动记录信息", "--");
    }
}
