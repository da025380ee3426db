/*
 * Shows the signed-in user's step and weight history as two line charts with summary figures, or a
 * login prompt when nobody is signed in. initView binds the views, reads the stored step and
 * weight lists from SPUtil, sums the steps into countNum to derive calories and distance, and
 * plots the steps. It then calls getData, which merges the weights to one value per day, plots
 * them and fills the date range, day count, highest, lowest, average and target fields. onEventBus
 * reruns initView after a login-state event, and tapping the prompt opens the login screen.
 */
package com.solriro.jnjbapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.activity.LoginActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.base.BaseFragment;
import com.solriro.jnjbapp.bean.EleBean;
import com.solriro.jnjbapp.bean.StepBean;
import com.solriro.jnjbapp.bean.WeightBean;
import com.solriro.jnjbapp.utils.LineChartManager;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.view.LineChartInViewPager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 图表
 */

public class ChartFragment extends BaseFragment {


    @BindView(R.id.lineChart)
    LineChartInViewPager lineChart;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.mb_tv)
    TextView mbTv;
    @BindView(R.id.zg_tv)
    TextView zgTv;
    @BindView(R.id.zd_tv)
    TextView zdTv;
    @BindView(R.id.pj_tv)
    TextView pjTv;
    @BindView(R.id.char_line)
    LinearLayout charLine;
    @BindView(R.id.no_login_tv)
    TextView noLoginTv;
    @BindView(R.id.step_lineChart)
    LineChartInViewPager stepLineChart;
    @BindView(R.id.heat_tv)
    TextView heatTv;
    @BindView(R.id.walk_tv)
    TextView walkTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;


    /**
     * Each manager is created only when its list has entries, and each wraps one chart view.
     */
    private LineChartManager chartManager, stepChartManager;
    /**
     * Scratch flag for getData's inner loop, reset before each weight entry is merged.
     */
    private boolean dayFound = false;
    private List<WeightBean> weightBeans;
    private List<StepBean> stepBeans;
    /**
     * Two-decimal format for distance; dft below rounds calories to whole numbers.
     */
    private DecimalFormat df = new DecimalFormat("0.00");
    private DecimalFormat dft = new DecimalFormat("0");
    /**
     * Running step total built by initView; as a field it keeps its value across calls until it is
     * reset.
     */
    private int countNum;

    @Override
    protected int initContentView() {
        return R.layout.fragment_chart;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // When logged out, only the prompt is shown and no lists are loaded, so weightBeans stays
        // unset.
        if (!SPUtil.getInstance().isLogin()) {
            charLine.setVisibility(View.GONE);
            noLoginTv.setVisibility(View.VISIBLE);
        } else {
            charLine.setVisibility(View.VISIBLE);
            noLoginTv.setVisibility(View.GONE);


            // A null stored list is replaced by an empty one so the loops and size checks below
            // can run.
            if (SPUtil.getStepCountList() != null) {
                stepBeans = SPUtil.getStepCountList();
            } else {
                stepBeans = new ArrayList<>();
            }

            if (SPUtil.getWeights() != null) {
                weightBeans = SPUtil.getWeights();
            } else {
                weightBeans = new ArrayList<>();
            }


            for (int i = 0; i < stepBeans.size(); i++) {
                countNum = countNum + stepBeans.get(i).getCount();
            }

            // Each step counts as 0.6 m and each kilometre as 55.5 kcal, so 10000 steps give
            // 6.00公里 and 333千卡.
            heatTv.setText(dft.format((countNum * 0.6 / 1000) * 55.5) + "千卡");
            walkTv.setText(countNum + "步");
            distanceTv.setText(df.format((countNum * 0.6 / 1000)) + "公里");


            if (stepBeans.size() > 0) {
                stepChartManager = new LineChartManager(stepLineChart);
                // 设置最小缩放比例
                stepLineChart.setScaleMinima(1f, 1f);

                List<Float> valueList = new ArrayList<>();
                List<Float> indexList = new ArrayList<>();
                List<String> timeList = new ArrayList<>();


                // Point k uses its list position as x, the step count as y and the stored time as
                // its axis label, so the chart keeps the stored order.
                for (int k = 0; k < stepBeans.size(); k++) {

                    valueList.add((float) stepBeans.get(k).getCount());
                    indexList.add((float) k);
                    timeList.add(stepBeans.get(k).getTime());
                }


                stepChartManager.showLineChart(indexList, valueList, "", timeList);
            } else {
                // With no steps the chart shows grey placeholder text, and invalidate redraws it.
                stepLineChart.setNoDataText("暂无数据");
                stepLineChart.setNoDataTextColor(getContext().getResources().getColor(R.color.gray_666));
                stepLineChart.invalidate();
            }


            // getData reads weightBeans, so it must run after the lists above are set.
            getData();
        }
    }


    /**
     * Builds one EleBean per distinct MM-dd label, in the order the labels first appear, and keeps
     * the highest weight for a repeated day. It then plots the result and fills the weight
     * summary. Weights are strings and are compared as Double.
     */
    public void getData() {
        List<EleBean> eleBeans = new ArrayList<>();
        for (int i = 0; i < weightBeans.size(); i++) {
            EleBean eleBean;
            String nm = null;

            SimpleDateFormat format = null;
            // 同一天只保留最大的体重
            dayFound = false;
            try {
                format = new SimpleDateFormat("yyyy年MM月dd日");
                // Converts the stored day from the yyyy年MM月dd日 pattern to an MM-dd label; a day
                // that does not parse throws ParseException and the entry is skipped.
                nm = new SimpleDateFormat("MM-dd").format(format.parse(weightBeans.get(i).getDay()));

                eleBean = new EleBean();
                eleBean.setEleValue(weightBeans.get(i).getWeight());
                eleBean.setEleDate(nm);

                // Linear scan of the days merged so far; a match updates that entry in place
                // instead of adding a new one.
                for (int j = 0; j < eleBeans.size(); j++) {
                    if (nm.equals(eleBeans.get(j).getEleDate())) {
                        if (Double.valueOf(weightBeans.get(i).getWeight()) > Double.valueOf(eleBeans.get(j).getEleValue())) {
                            eleBeans.get(j).setEleValue(weightBeans.get(i).getWeight());
                        }
                        dayFound = true;
                    }

                }
                if (!dayFound) {
                    eleBeans.add(eleBean);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Non-empty here guarantees that the index 0 reads and the division by the count below are
        // safe.
        if (eleBeans.size() > 0) {
            chartManager = new LineChartManager(lineChart);
            // 设置最小缩放比例
            lineChart.setScaleMinima(1f, 1f);

            List<Float> valueList = new ArrayList<>();
            List<Float> indexList = new ArrayList<>();
            List<String> timeList = new ArrayList<>();
            for (int k = 0; k < eleBeans.size(); k++) {

                // Same layout as the step chart: position as x, weight as y and the MM-dd label on
                // the axis.
                valueList.add(Float.valueOf(eleBeans.get(k).getEleValue()));
                indexList.add((float) k);
                timeList.add(eleBeans.get(k).getEleDate());
            }


            chartManager.showLineChart(indexList, valueList, "", timeList);


            // The range shows the first and last labels in merge order, and the day count is the
            // number of distinct labels.
            timeTv.setText(eleBeans.get(0).getEleDate() + "至" + eleBeans.get(eleBeans.size() - 1).getEleDate());
            dayTv.setText("" + eleBeans.size() + "天");

            List<Double> weights = new ArrayList<>();
            for (int i = 0; i < eleBeans.size(); i++) {
                weights.add(Double.valueOf(eleBeans.get(i).getEleValue()));
            }

            double sum = 0;
            for (int i = 0; i < weights.size(); i++) {
                sum = sum + weights.get(i);
            }


            // max and min start from the first weight and scan the rest; weights 60.0, 62.5 and
            // 59.0 give 62.5kg and 59.0kg.
            double max = weights.get(0);
            for (int i = 1; i < weights.size(); i++) {
                if (weights.get(i) > max) {
                    max = weights.get(i);
                }
            }
            double min = weights.get(0);
            for (int i = 1; i < weights.size(); i++) {
                if (weights.get(i) < min) {
                    min = weights.get(i);
                }
            }
            zgTv.setText(max + "kg");
            zdTv.setText(min + "kg");
            // The average is printed without formatting, so 60.0 and 61.0 give 60.5kg.
            pjTv.setText(sum / weights.size() + "kg");

        } else {
            timeTv.setText("--");
            dayTv.setText("--");
            zgTv.setText("--");
            zdTv.setText("--");
            pjTv.setText("--");
            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(getContext().getResources().getColor(R.color.gray_666));
            lineChart.invalidate();
        }


        // A stored target of "--" means none is set; any other value is shown with a kg suffix.
        if (!SPUtil.getInstance().getTarget().equals("--")) {
            mbTv.setText(SPUtil.getInstance().getTarget() + "kg");
        } else {
            mbTv.setText("--");
        }
    }


    @Override
    public boolean onEventBus(BaseEventBean event) {

        switch (event.code) {
            // Code 6 switches between the chart and the login prompt, and loads the data on login.
            case 6:
                if (!SPUtil.getInstance().isLogin()) {
                    charLine.setVisibility(View.GONE);
                    noLoginTv.setVisibility(View.VISIBLE);
                } else {
                    charLine.setVisibility(View.VISIBLE);
                    noLoginTv.setVisibility(View.GONE);
                    // initView adds every stored count to countNum, so it starts again from zero.
                    countNum = 0;
                    initView(getView());
                }
                break;
            default:
                break;
        }
        // Returns false whatever the event code.
        return false;
    }

    @OnClick(R.id.no_login_tv)
    public void onclick() {
        // Tapping the login prompt opens LoginActivity.
        openActivity(LoginActivity.class);
    }
}
