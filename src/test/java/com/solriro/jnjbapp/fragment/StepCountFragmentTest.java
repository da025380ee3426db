/*
 * Feeds fake step sensor events through Robolectric's ShadowSensorManager into the step count tab.
 * It then checks the texts, the stored counts, the notification and the target dialog.
 * startGranted grants the activity recognition permission, adds a step counter and a step
 * detector, and stores yesterday's counter total under the previous day's key, all before starting
 * the home screen. count sends a cumulative counter value. The expected texts match today's steps
 * being that value minus yesterday's stored total. startDenied covers a refused permission
 * instead.
 */
package com.solriro.jnjbapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.activity.HomePageActivity;
import com.solriro.jnjbapp.bean.StepBean;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.Tools;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

/** The step count tab, its sensors, target texts, stored counts and target dialog. */
public class StepCountFragmentTest extends AppTestBase {
    private HomePageActivity home;
    private ShadowSensorManager sensors;
    private Sensor counter;

    /**
     * Sensors and the baseline must exist before start so the tab finds them. The later
     * idleFor(1500) lets work posted with a delay after start run, such as the sensor
     * registration.
     */
    private void startGranted(int yesterday) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        sensors.addSensor(counter);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        // Stores the counter total for the previous day, keyed by Tools.getBeforeDay().
        SPUtil.getInstance().putSP(Tools.getBeforeDay(), yesterday);
        home = start(HomePageActivity.class);
        idleFor(1500);
    }

    private void count(float total) {
        // A step counter event carries the running total since boot in values[0]. idle() then runs
        // the work the event posted.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{total}).build());
        idle();
    }

    private void assertTexts(String... expected) {
        int[] ids = {R.id.step_num, R.id.target_num, R.id.poor_num, R.id.heat_tv, R.id.walk_tv, R.id.distance_tv};
        // Only the first expected.length ids are checked, so callers pass either three or six
        // values.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], text(home.getWindow().getDecorView(), ids[i]));
        }
    }

    private void setTarget(String value) {
        click(home, R.id.step_btn);
        AlertDialog dialog = (AlertDialog) latestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(value);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void counterEventShowsTodaysStepsAndUpdatesTheNotification() {
        // With yesterday at 1000, a counter total of 2500 gives 1500 steps today. That leaves 3500
        // to the default target of 5000, 1500 / 30 = 50 kcal and 1500 × 0.6 m = 0.90 km.
        startGranted(1000);
        for (int type : new int[]{Sensor.TYPE_STEP_COUNTER, Sensor.TYPE_STEP_DETECTOR}) {
            // Both sensors must be registered to the same, first listener.
            assertTrue(sensors.hasListener(sensors.getListeners().get(0), sensors.getSensorList(type).get(0)));
        }
        count(2500);
        assertTexts("1500", "/5000步", "还差3500步达成目标", "50千卡", "1500步", "0.90公里");
        assertEquals(1500, SPUtil.getInstance().getDayStepCount());
        // The notification is updated after a delay, so the test idles past it before reading.
        idleFor(1500);
        assertEquals("今日步数：1500步", notificationText());
    }

    private String notificationText() {
        // Reads the notification posted with id 1. A missing notification makes the extras lookup
        // throw.
        Notification n = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void detectedStepAddsToTodaysCount() {
        startGranted(1000);
        count(2500);
        Sensor detector = sensors.getSensorList(Sensor.TYPE_STEP_DETECTOR).get(0);
        // One detector event adds a single step to today's 1500, which gives 1501.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, new float[]{1f}).build());
        idleFor(1500);
        assertEquals("今日步数：1501步", notificationText());
    }

    @Test
    public void leavingReleasesTheSensorsAndThePendingRegistration() {
        startGranted(0);
        assertFalse(sensors.getListeners().isEmpty());
        // Destroying the screen must unregister every sensor listener.
        controller(home).pause().stop().destroy();
        assertTrue(sensors.getListeners().isEmpty());

        home = start(HomePageActivity.class);
        // This screen is destroyed before its delayed registration runs. Idling past the delay
        // shows that the pending registration is dropped rather than run after destroy.
        controller(home).pause().stop().destroy();
        idleFor(1500);
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void todaysCountAgainstYesterdayAndOneStoredEntryPerDay() {
        startGranted(1000);
        // 7000 − 1000 = 6000 reaches the 5000 target, so the remaining-steps text becomes the
        // reached message.
        count(7000);
        assertTexts("6000", "/5000步", "今日已达成目标！");
        // 800 is below yesterday's 1000 total. It is shown as 800 steps, not a negative count,
        // giving 800 / 30 ≈ 27 kcal and 0.48 km.
        count(800);
        assertTexts("800", "/5000步", "还差4200步达成目标", "27千卡", "800步", "0.48公里");
        assertEquals(800, SPUtil.getInstance().getDayStepCount());
        assertEquals(800, SPUtil.getInstance().getStepCount(Tools.getDay()));
        // Two events on the same day leave one stored entry, holding the latest count.
        List<StepBean> list = SPUtil.getStepCountList();
        assertEquals(1, list.size());
        assertEquals(Tools.getDay(), list.get(0).getTime());
        assertEquals(800, list.get(0).getCount());
    }

    @Test
    public void targetDialogSavesTheTargetAndRefusesEmptyInput() {
        // Logged in, the target button opens the dialog; logged out it opens login, as the last
        // test shows.
        loggedIn("13900001111");
        startGranted(0);
        count(3000);
        // Empty input shows a toast and leaves the stored target at the default 5000.
        setTarget("");
        assertEquals("请输入目标步数", toast());
        assertEquals(5000, SPUtil.getInstance().getTargetStepCount());
        setTarget("4000");
        assertTexts("3000", "/4000步", "还差1000步达成目标");
        assertEquals(4000, SPUtil.getInstance().getTargetStepCount());
        // 4500 steps passes the new 4000 target.
        count(4500);
        assertTexts("4500", "/4000步", "今日已达成目标！");
    }

    private void startDenied() {
        home = start(HomePageActivity.class);
        // The screen asks for the permission on start. The test answers with a denial by calling
        // onRequestPermissionsResult directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, asked.requestedPermissions[0]);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
    }

    @Test
    public void permanentDenialShowsZerosAndTheTargetAndLoggedOutTargetOpensLogin() {
        startDenied();
        // With the permission denied, no steps are counted: every figure is zero and the whole
        // default target remains.
        assertTexts("0", "/5000步", "还差5000步达成目标", "0千卡", "0步", "0公里");
        click(home, R.id.step_btn);
        assertEquals(".activity.LoginActivity", nextScreen(home));

        loggedIn("13900001111");
        SPUtil.getInstance().setTargetStepCount(8000);
        // A target stored for the logged-in user is shown even though the permission is denied.
        startDenied();
        assertTexts("0", "/8000步", "还差8000步达成目标");
    }
}
