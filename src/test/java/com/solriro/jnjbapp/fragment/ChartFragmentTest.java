/*
 * Opens the statistics tab as a logged-in user and checks its nine summary labels and the two
 * MPAndroidChart line charts built from stored weights and steps. openTab starts the home screen,
 * switches tab and keeps the ChartFragment's view in tab. line and assertLabels read from that
 * field, so openTab must run first. Records are stored per user, so the filled test logs in as the
 * same user before putting them. The second test logs out through the menu and back in through the
 * login screen, and checks that the prompt and the chart area swap.
 */
package com.solriro.jnjbapp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.activity.HomePageActivity;
import com.solriro.jnjbapp.bean.StepBean;
import com.solriro.jnjbapp.bean.WeightBean;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.Tools;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The statistics tab, its weight and step charts and labels, and its login prompt. */
public class ChartFragmentTest extends AppTestBase {
    private HomePageActivity home;
    private View tab;

    private void openTab() {
        loggedIn("amy");
        home = start(HomePageActivity.class);
        click(home, R.id.tv_person);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // tab stays null if no ChartFragment is attached, and later lookups then fail with a
            // NullPointerException.
            if (f instanceof ChartFragment) tab = f.getView();
        }
    }

    private LineDataSet line(int id) {
        // getData() is null for a chart with no data, so this is only called on filled charts.
        return ((LineChart) tab.findViewById(id)).getData().getDataSetByIndex(0);
    }

    private void assertLabels(String... expected) {
        // expected must hold one value per id, in this order.
        int[] ids = {R.id.time_tv, R.id.day_tv, R.id.zg_tv, R.id.zd_tv, R.id.pj_tv, R.id.mb_tv,
                R.id.heat_tv, R.id.walk_tv, R.id.distance_tv};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(tab, ids[i]));
        }
    }

    @Test
    public void chartsFoldWeightsToTheLargestPerDayAndSumTheSteps() {
        loggedIn("amy");
        List<WeightBean> weights = new ArrayList<>();
        // Each pair is days ago and weight. Two days ago holds 99, 100 and 98, which fold to the
        // largest, 100. That leaves three points, 100, 96 and 95: highest 100, lowest 95, and
        // average 291 / 3 = 97.0. Averaging all five raw values would give 97.6 instead.
        String[][] records = {{"2", "99"}, {"2", "100"}, {"2", "98"}, {"1", "96"}, {"0", "95"}};
        for (String[] r : records) {
            WeightBean w = new WeightBean();
            w.setDay(day(Integer.parseInt(r[0]), "yyyy年MM月dd日 HH:mm"));
            w.setWeight(r[1]);
            weights.add(w);
        }
        SPUtil.putWeights(weights);
        SPUtil.getInstance().setTarget("90");
        // Yesterday's 4000 and today's 6000 add up to the 10000-step label. The expected 6.00 km
        // and 333 kcal match 0.6 m per step and 10000 / 30.
        for (String[] r : new String[][]{{Tools.getBeforeDay(), "4000"}, {Tools.getDay(), "6000"}}) {
            StepBean step = new StepBean();
            step.setTime(r[0]);
            step.setCount(Integer.parseInt(r[1]));
            SPUtil.putStepCountList(step);
        }
        openTab();

        // The range runs from the first to the last recorded day, and the day count is the three
        // folded days.
        assertLabels(day(2, "MM-dd") + "至" + day(0, "MM-dd"), "3天", "100.0kg", "95.0kg", "97.0kg", "90kg",
                "333千卡", "10000步", "6.00公里");
        LineDataSet weight = line(R.id.lineChart);
        assertEquals(3, weight.getEntryCount());
        assertEquals(100f, weight.getEntryForIndex(0).getY(), 0);
        assertEquals(95f, weight.getEntryForIndex(2).getY(), 0);
        LineDataSet steps = line(R.id.step_lineChart);
        assertEquals(2, steps.getEntryCount());
        // Steps are ordered by day, so today's 6000 comes second.
        assertEquals(6000f, steps.getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void noDataShowsDashesAndLogoutLoginSwitchThePrompt() throws Exception {
        openTab();
        // With nothing stored, the weight labels show dashes and the totals show zeros. Neither
        // chart gets data.
        assertLabels("--", "--", "--", "--", "--", "--", "0千卡", "0步", "0.00公里");
        assertNull(((LineChart) tab.findViewById(R.id.lineChart)).getData());
        assertNull(((LineChart) tab.findViewById(R.id.step_lineChart)).getData());

        // Confirming the menu's exit dialog logs out; the tab must then show the login prompt and
        // hide the chart area.
        click(home, R.id.exit_btn);
        click(((AlertDialog) latestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.no_login_tv).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.char_line).getVisibility());

        // The prompt opens the login screen, and logIn completes it there. The tab switches back
        // without being reopened.
        click(tab.findViewById(R.id.no_login_tv));
        logIn(next(home), "13900001111", "123456");
        assertEquals(View.GONE, tab.findViewById(R.id.no_login_tv).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.char_line).getVisibility());
    }
}
