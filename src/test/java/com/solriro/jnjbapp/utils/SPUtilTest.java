/*
 * Checks the storage helpers against Robolectric's shared preferences. Values written through
 * SPUtil come back unchanged, appear in the named XML files under the app's data directory, and
 * are kept apart per logged-in user. The first test writes records as "amy", switches to "bob" to
 * see nothing stored and the defaults, then switches back to "amy". The second test covers the
 * list of daily step entries and the per-date totals, without logging anyone in.
 */
package com.solriro.jnjbapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.bean.StepBean;
import com.solriro.jnjbapp.bean.UserBean;
import com.solriro.jnjbapp.bean.WeightBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** What SPUtil and SaveObjectUtils store, per user, and that it is written to the device. */
public class SPUtilTest extends AppTestBase {

    private static String onDisk(String table) throws Exception {
        // Reads the raw XML of one shared preferences file. Files.readAllBytes throws if that file
        // has not been written. The callers' contains checks only prove the value appears
        // somewhere in the file, not under which key.
        File file = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/" + table + ".xml");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void recordsAreStoredPerUserAndWrittenToTheirTables() throws Exception {
        UserBean user = new UserBean();
        user.setUsername("amy");
        user.setPwd("pw");
        // The user list is stored with the password, which comes back through getUserList.
        SPUtil.putUserList(Collections.singletonList(user));
        loggedIn("amy");
        SportBean sport = new SportBean();
        sport.setName("  跑步5公里");
        SPUtil.putSport(Collections.singletonList(sport));
        RoundBean round = new RoundBean();
        round.setNum("80");
        SPUtil.putRounds(Collections.singletonList(round));
        WeightBean weight = new WeightBean();
        weight.setWeight("60");
        SPUtil.putWeights(Collections.singletonList(weight));
        SPUtil.getInstance().setTarget("55");
        SPUtil.getInstance().setTargetStepCount(8000);

        List<UserBean> users = SPUtil.getUserList();
        assertEquals("pw", users.get(0).getPwd());
        assertEquals("  跑步5公里", SPUtil.getSport().get(0).getName());
        assertEquals("80", SPUtil.getRounds().get(0).getNum());
        assertEquals("60", SPUtil.getWeights().get(0).getWeight());
        // The login name must appear in both user_table and object_table.
        assertTrue(onDisk("user_table").contains("amy"));
        assertTrue(onDisk("object_table").contains("amy"));
        assertTrue(onDisk("sport_table").contains("跑步5公里"));
        assertTrue(onDisk("round_table").contains("80"));
        assertTrue(onDisk("weight_table").contains("60"));

        loggedIn("bob");
        // For a user with nothing stored, the list getters return null rather than an empty list.
        assertNull(SPUtil.getSport());
        assertNull(SPUtil.getRounds());
        assertNull(SPUtil.getWeights());
        // bob gets the defaults: "--" for the weight target and 5000 for the step target.
        assertEquals("--", SPUtil.getInstance().getTarget());
        assertEquals(5000, SPUtil.getInstance().getTargetStepCount());

        loggedIn("amy");
        // Switching back restores amy's values, so bob's session did not overwrite them.
        assertEquals("55", SPUtil.getInstance().getTarget());
        assertEquals(8000, SPUtil.getInstance().getTargetStepCount());

        // Storing null user info clears it, and the getter then returns null.
        SPUtil.putUserInfo(null);
        assertNull(SPUtil.getUserInfo());
    }

    @Test
    public void stepListKeepsOneEntryPerDayAndDailyTotalsAreKeyedByDate() {
        // Before any step entry is stored, the list is null.
        assertNull(SPUtil.getStepCountList());
        StepBean first = new StepBean();
        first.setTime("2026-01-01");
        first.setCount(100);
        SPUtil.putStepCountList(first);
        StepBean second = new StepBean();
        second.setTime("2026-01-02");
        second.setCount(200);
        SPUtil.putStepCountList(second);
        StepBean again = new StepBean();
        again.setTime("2026-01-01");
        again.setCount(300);
        // A second entry for an existing date replaces the old one.
        SPUtil.putStepCountList(again);

        List<StepBean> list = SPUtil.getStepCountList();
        assertEquals(2, list.size());
        // The replaced date moves to the end of the list with its new count of 300, behind
        // 2026-01-02.
        assertEquals("2026-01-02", list.get(0).getTime());
        assertEquals(300, list.get(1).getCount());

        // setStepCount stores the total under today's date. A date with nothing stored reads as 0.
        SPUtil.getInstance().setStepCount(4321);
        assertEquals(4321, SPUtil.getInstance().getStepCount(Tools.getDay()));
        assertEquals(0, SPUtil.getInstance().getStepCount(Tools.getBeforeDay()));
    }
}
