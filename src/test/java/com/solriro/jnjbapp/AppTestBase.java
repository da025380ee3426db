/*
 * Base for Robolectric tests that run the app's screens. start() builds, sets up and records each
 * activity's controller. Helpers then click, type, read text, drag and advance the main looper,
 * and closeScreens tears every recorded screen down after the test. clearStorage runs before each
 * test, and logIn or loggedIn put the app into a logged-in state. A test that registers itself
 * with EventBus collects each posted event's code in events.
 */
package com.solriro.jnjbapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.UserBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app's screens as Robolectric hosts them and drives them as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Every screen opened through start(), in start order. controller() searches it, and
     * closeScreens destroys what is left.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** The codes of the events the app posts while a test listens (EventBus register(this)). */
    protected final List<Integer> events = new ArrayList<>();

    /**
     * Uses EventBus's default POSTING mode, so each code is added synchronously on the posting
     * thread, during the post call itself.
     */
    @Subscribe
    public void onEvent(BaseEventBean<?> event) {
        events.add(event.code);
    }

    @Before
    public void clearStorage() {
        // SPUtil opens its preferences once per process, so a test starts from an empty file.
        SPUtil.getInstance().getSP().edit().clear().commit();
    }

    @After
    public void closeScreens() {
        // Running pending main-thread work first lets anything a test left queued finish before
        // the screens are destroyed.
        idle();
        for (ActivityController<?> controller : controllers) {
            // Screens the app already finished and destroyed are skipped, so they are not driven
            // through the lifecycle a second time.
            if (controller.get().isDestroyed()) continue;
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // A second idle runs work posted during destruction, so it cannot leak into the next test.
        idle();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        // The default Intent carries no extras and uses the application as its Context.
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives create, start, post-create, resume and making the screen visible, so the
        // returned activity is already in its resumed state.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        // Runs work that onCreate or onResume posted, so the test sees the screen as the user
        // would.
        idle();
        return controller.get();
    }

    /** Drives {@code screen}'s lifecycle, as Android does when the user leaves or returns. */
    protected ActivityController<?> controller(Activity screen) {
        for (ActivityController<?> controller : controllers) {
            // Matches by identity, so only the exact instance returned by start() is found.
            if (controller.get() == screen) return controller;
        }
        throw new IllegalArgumentException("not started here: " + screen);
    }

    /** Starts the screen that {@code from} asked for, as Android would. */
    protected Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the Intent it returns. A second call for the same start,
        // including one from nextScreen, finds nothing, and a null Intent then fails in this
        // method.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Passing the same Intent keeps its extras, so the new screen receives what from sent it.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected String nextScreen(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Gives null when from started nothing. The short name drops a leading package that
        // matches the app's, so it can begin with ".".
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    protected static void idle() {
        // Runs every task already due on the main looper without advancing the clock, so delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the looper clock by millis and runs every task that falls due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void click(View view) {
        view.performClick();
        // The idle also runs the re-enable that the click listeners post, so a following click is
        // not dropped.
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Sets the text directly without key events; the id must belong to a TextView or an EditText.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        // Searching from the decor view covers the whole window, including the BaseActivity
        // header.
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String day(int daysAgo, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Builds dates as DayUtils and Tools do, so day(1, "yyyy-MM-dd") matches
        // Tools.getBeforeDay() and expectations line up with the app's output.
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /** Drags a finger across {@code view} a pixel a step until {@code done} holds. */
    protected static void drag(View view, float dx, float dy, BooleanSupplier done) {
        // The drag starts from a fixed point at (500, 500) in the view, and each ACTION_MOVE
        // shifts it by dx and dy.
        float x = 500;
        float y = 500;
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        // done is checked before every move, and the loop stops after 1000 moves even if done
        // never holds. The finger is lifted at the last position either way.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            touch(view, MotionEvent.ACTION_MOVE, x += dx, y += dy);
        }
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0, and the event is recycled once the view has handled
        // it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected static String toast() {
        // Gives null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog latestDialog() {
        // The most recently shown dialog, such as a LoadingDialog.
        return ShadowDialog.getLatestDialog();
    }

    /** The view in {@code root} whose text is {@code text}. */
    protected static View withText(View root, String text) {
        // Only the full text matches exactly. The search goes depth-first in child order and
        // returns the first hit, or null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fills LoginActivity's form, ticks the agreement, logs in and waits out the app's delay. */
    protected static void logIn(Activity login, String name, String pwd) {
        type(login, R.id.user_name_et, name);
        type(login, R.id.pwd_et, pwd);
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        click(login, R.id.login_btn);
        idleFor(2000);
    }

    /** A user that has logged in, as LoginActivity leaves the storage. */
    protected static void loggedIn(String username) {
        // Writes the login flag and a user with a fixed password straight into SPUtil, so a test
        // can open later screens without going through LoginActivity.
        SPUtil.getInstance().setLogin(true);
        UserBean user = new UserBean();
        user.setUsername(username);
        user.setPwd("123456");
        SPUtil.putUserInfo(user);
    }
}
