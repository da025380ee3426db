/*
 * Builds a home dashboard from data stored in SPUtil. It shows today's date, a seven-day strip of
 * day labels with a matching grid of weight cells, a row with current, target and remaining
 * weight, and cards for the last body-circumference and exercise records. initView fills every
 * section once. onEventBus redraws the same sections when an event with code 7 arrives, reusing
 * the days list, the weightDays list and the adapters that initView created, so initView must run
 * first. onclick sends taps either to login or to add, list and detail screens, depending on login
 * state and on whether records exist. It also edits the target weight through a dialog.
 */
package com.solriro.jnjbapp.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.activity.AddCircumferenceActivity;
import com.solriro.jnjbapp.activity.AddExerciseActivity;
import com.solriro.jnjbapp.activity.AddWeightActivity;
import com.solriro.jnjbapp.activity.ExerciseDetailActivity;
import com.solriro.jnjbapp.activity.ExerciseiListActivity;
import com.solriro.jnjbapp.activity.LoginActivity;
import com.solriro.jnjbapp.activity.TiweiDetailActivity;
import com.solriro.jnjbapp.activity.TiweiListActivity;
import com.solriro.jnjbapp.adapter.TimeAdapter;
import com.solriro.jnjbapp.adapter.WeightAdapter;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.base.BaseFragment;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.bean.WeightBean;
import com.solriro.jnjbapp.bean.WeightDayBean;
import com.solriro.jnjbapp.utils.DayUtils;
import com.solriro.jnjbapp.utils.GridSpacingItemDecoration;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeightFragment extends BaseFragment {
    @BindView(R.id.home_top_name)
    TextView homeTopName;
    @BindView(R.id.home_time_tv)
    TextView homeTimeTv;
    @BindView(R.id.home_day_tv)
    TextView homeDayTv;
    @BindView(R.id.mb_tv)
    TextView mbTv;
    @BindView(R.id.dq_kg_tv)
    TextView dqKgTv;
    @BindView(R.id.jl_tv)
    TextView jlTv;
    @BindView(R.id.time_ry)
    RecyclerView timeRy;
    @BindView(R.id.weight_ry)
    RecyclerView weightRy;
    @BindView(R.id.weight_line1)
    LinearLayout weightLine1;
    /**
     * timeAdapter renders the day labels in days, and weightAdapter renders the WeightDayBean
     * cells in weightDays, one cell per day. Both grids therefore have the same number of cells
     * and the same seven columns.
     */
    private TimeAdapter timeAdapter;
    private WeightAdapter weightAdapter;
    /**
     * Day labels from DayUtils.getDays(7). They are built once in initView and read again by
     * onEventBus when it rebuilds the weight cells after logout.
     */
    private ArrayList<String> days;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.sport_more_tv)
    TextView sportMoreTv;
    @BindView(R.id.sport_time_tv)
    TextView sportTimeTv;
    @BindView(R.id.sport_name_tv)
    TextView sportNameTv;
    @BindView(R.id.sport_norm_tv)
    TextView sportNormTv;
    @BindView(R.id.sprot_num_tv)
    TextView sprotNumTv;
    @BindView(R.id.sport_content_tv)
    TextView sportContentTv;
    @BindView(R.id.tiwei_line)
    LinearLayout tiweiLine;
    @BindView(R.id.tiwei_more_tv)
    TextView tiweiMoreTv;
    @BindView(R.id.tiwei_content_tv)
    TextView tiweiContentTv;
    @BindView(R.id.tiwei_num_tv)
    TextView tiweiNumTv;
    @BindView(R.id.tiwei_line1)
    LinearLayout tiweiLine1;
    @BindView(R.id.bodyround_tv)
    TextView bodyroundTv;
    @BindView(R.id.dq_tv)
    TextView dqTv;
    @BindView(R.id.sprot_specif_tv)
    TextView sprotSpecifTv;
    @BindView(R.id.sprot_specif_line)
    LinearLayout sprotSpecifLine;
    /**
     * The pattern "0" drops the fraction by rounding, so an entry of 72.6 is shown and stored as
     * "73". The Integer.valueOf calls later parse this whole-number string.
     */
    private DecimalFormat df = new DecimalFormat("0");
    /**
     * Holds one cell per entry of days, in the same order. Each cell starts at "--" and gets a
     * weight only when a stored record falls on its date.
     */
    private List<WeightDayBean> weightDays;

    @Override
    protected int initContentView() {
        return R.layout.fragment_weight;
    }

    /**
     * Fills each section in turn from SPUtil. Each record section has a logged-out text and, for
     * logged-in users, a no-record text that is shown when its SPUtil list is null.
     */
    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        // Today is formatted with the same day-only pattern that is used below to match weight
        // records, then shown before the fixed heading text.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR));
        String today = sf.format(cal.getTime());
        homeTopName.setText(today + " · 今日体重");
        days = DayUtils.getDays(7);
        // Only the first and last entries of this list are used, to show the date range the strip
        // covers.
        ArrayList<String> monthDays = DayUtils.getMonthDays(7);
        homeTimeTv.setText(monthDays.get(0) + "-" + monthDays.get(monthDays.size() - 1) + "  单位(kg)");
        homeDayTv.setText(days.get(days.size() - 1));
        timeAdapter = new TimeAdapter();
        // Seven columns match the seven day labels, so each label sits above the weight cell with
        // the same index in the grid below. Both grids get the same spacing decoration.
        GridLayoutManager timeLayoutManager = new GridLayoutManager(getContext(), 7);
        timeLayoutManager.setOrientation(RecyclerView.VERTICAL);
        timeRy.addItemDecoration(new GridSpacingItemDecoration(7, getResources().getDimensionPixelSize(R.dimen.dp_14), true));
        timeRy.setLayoutManager(timeLayoutManager);
        timeRy.setAdapter(timeAdapter);
        timeAdapter.setNewData(days);
        // The placeholders are built before the login check, so the weight grid gets one cell per
        // day even when the user is logged out or has no records.
        weightDays = new ArrayList<>();
        for (int i = 0; i < days.size(); i++) {
            WeightDayBean weightDayBean = new WeightDayBean();
            weightDayBean.setDay(days.get(i));
            weightDayBean.setNum("--");
            weightDays.add(weightDayBean);
        }
        // Login state decides the top row. Logged out, it shows a login prompt in place of the
        // current weight and hides the unit view.
        if (!SPUtil.getInstance().isLogin()) {
            dqTv.setText("请登录");
            mbTv.setText("--");
            jlTv.setText("--");
            dqKgTv.setVisibility(View.GONE);
        } else {
            dqKgTv.setVisibility(View.VISIBLE);
            if (SPUtil.getWeights() != null) {
                // The current weight is the weight string of the last entry in the stored list,
                // shown as stored. A non-null list is assumed to have at least one entry, because
                // get(size - 1) throws on an empty list.
                dqTv.setText(SPUtil.getWeights().get(SPUtil.getWeights().size() - 1).getWeight());
                if (!SPUtil.getInstance().getTarget().equals("--")) {
                    // The target is the string "--" when unset. Otherwise it is parsed as an
                    // integer; values saved through the dialog below are whole numbers, because df
                    // rounds them.
                    mbTv.setText(Integer.valueOf(SPUtil.getInstance().getTarget()) + "kg");
                    if (SPUtil.getWeights() != null) {
                        // Remaining weight is the target minus the last weight, both parsed as
                        // integers. For example, a target of "60" and a last weight of "65" give
                        // "-5kg", so a negative value means the current weight is above the
                        // target.
                        jlTv.setText(Integer.valueOf(SPUtil.getInstance().getTarget()) - Integer.valueOf(SPUtil.getWeights().get(SPUtil.getWeights().size() - 1).getWeight()) + "kg");
                    }
                } else {
                    // With no target set, remaining weight shows "--" and the target label keeps
                    // whatever text it already had.
                    jlTv.setText("--");
                }

                // Each stored weight is placed into the strip cell of the same date. If several
                // records share a day, the later one in the list wins.
                for (int i = 0; i < SPUtil.getWeights().size(); i++) {
                    try {
                        // Record days include a time of day. Parsing with the timed pattern and
                        // reformatting with the day-only pattern cuts each one to its date, so
                        // records made at different times on one day compare equal.
                        SimpleDateFormat recordFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        String recordDay = dayFormat.format(recordFormat.parse(SPUtil.getWeights().get(i).getDay()));
                        // A cell is matched by its position: entry j of this date list, not the
                        // label stored in the cell, is compared with the record's day. This list
                        // must therefore follow the same order as days. It is rebuilt for every
                        // record.
                        ArrayList<String> dates = DayUtils.getDays(weightDays.size(), "yyyy年MM月dd日");
                        for (int j = 0; j < weightDays.size(); j++) {
                            if (recordDay.equals(dates.get(j))) {
                                weightDays.get(j).setNum(SPUtil.getWeights().get(i).getWeight());
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                dqTv.setText("--");
                // With no weights, the target is shown as stored, without integer parsing.
                // Remaining weight stays "--" because there is no current weight to subtract.
                mbTv.setText(SPUtil.getInstance().getTarget().equals("--") ? "--" : SPUtil.getInstance().getTarget() + "kg");
                jlTv.setText("--");
            }
        }

        // The weight grid is attached only after weightDays has been filled, so its first draw
        // already shows the matched numbers.
        weightAdapter = new WeightAdapter();
        GridLayoutManager weightLayoutManager = new GridLayoutManager(getContext(), 7);
        weightLayoutManager.setOrientation(RecyclerView.VERTICAL);
        weightRy.addItemDecoration(new GridSpacingItemDecoration(7, getResources().getDimensionPixelSize(R.dimen.dp_14), true));
        weightRy.setLayoutManager(weightLayoutManager);
        weightRy.setAdapter(weightAdapter);
        weightAdapter.setNewData(weightDays);


        // Logged out, both record cards show a prompt to log in and hide their date, detail and
        // line views.
        if (!SPUtil.getInstance().isLogin()) {
            bodyroundTv.setText("登录后可查看体围记录信息");
            tiweiContentTv.setText("--");
            timeTv.setVisibility(View.GONE);
            tiweiLine.setVisibility(View.GONE);
            sportNameTv.setText("登录后可查看运动记录信息");
            sportNormTv.setVisibility(View.GONE);
            sportContentTv.setText("--");
            sportTimeTv.setVisibility(View.GONE);
            sprotSpecifLine.setVisibility(View.GONE);
        } else {
            // Each record card checks its own SPUtil list for null on its own, so one card can
            // show data while the other shows its no-record text.
            if (SPUtil.getRounds() == null) {
                bodyroundTv.setText("暂无体围记录信息");
                tiweiContentTv.setText("--");
                timeTv.setVisibility(View.GONE);
                tiweiLine.setVisibility(View.GONE);
            } else {
                timeTv.setVisibility(View.VISIBLE);
                tiweiLine.setVisibility(View.VISIBLE);
                // The circumference card shows the last entry of the rounds list: its name as the
                // heading, then its day, its number and its note.
                bodyroundTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getName());
                timeTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getDay());
                tiweiNumTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getNum());
                // An empty or null note is replaced by the fixed fallback sentence, so the card
                // never shows a blank note.
                if (!TextUtils.isEmpty(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getContent())) {
                    tiweiContentTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getContent());
                } else {
                    tiweiContentTv.setText("就这样吧,暂时没什么想说的");
                }
            }
            if (SPUtil.getSport()==null) {
                sportNameTv.setText("暂无运动记录信息");
                sportNormTv.setVisibility(View.GONE);
                sportContentTv.setText("--");
                sportTimeTv.setVisibility(View.GONE);
                sprotSpecifLine.setVisibility(View.GONE);
            }else{
                sportTimeTv.setVisibility(View.VISIBLE);
                sportNormTv.setVisibility(View.VISIBLE);
                // The exercise card shows the last sport entry: getTime goes into sportNormTv,
                // getDay into sportTimeTv and getName into sprotNumTv. sprotSpecifTv is kept
                // hidden whenever a sport record exists.
                sprotSpecifTv.setVisibility(View.GONE);
                sportNormTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getTime());
                sportTimeTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getDay());
                sprotNumTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getName());
                if (!TextUtils.isEmpty(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getContent())) {
                    sportContentTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getContent());
                } else {
                    sportContentTv.setText("就这样吧,暂时没什么想说的");
                }
            }
        }

    }


    /**
     * For each row except mb_line, a logged-out user is sent to LoginActivity; mb_line does
     * nothing when logged out. For a logged-in user, a row opens an add screen when its SPUtil
     * list is null and otherwise a detail screen for the last entry. The two "more" links open
     * list screens instead.
     */
    @OnClick({R.id.dq_line, R.id.mb_line, R.id.sport_more_tv, R.id.tiwei_more_tv, R.id.tiwei_line1, R.id.weight_line1})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.dq_line:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    // When weights are already stored, tapping this row does nothing. It only
                    // opens the add screen for a first record.
                    if (SPUtil.getWeights() == null) {
                        openActivity(AddWeightActivity.class);
                    }
                }
                break;
            case R.id.mb_line:
                if (SPUtil.getInstance().isLogin()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialog);
                    builder.setTitle("目标体重");
                    final EditText editText = new EditText(getContext());
                    // Number input is requested, but the positive button still checks for empty
                    // text before parsing.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    builder.setView(editText);


                    // negative button text and action
                    builder.setNegativeButton(Html.fromHtml("<font color='#cccccc'>取消</font>"), null);

                    // positive button text and action
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // An empty entry only shows a toast and leaves the stored target
                            // unchanged. The dialog still closes, because AlertDialog buttons
                            // dismiss it after their listener runs.
                            if (TextUtils.isEmpty(editText.getText().toString())) {
                                ToastUtils.showToast("请输入目标体重");
                                return;

                            }
                            // The value is rounded through df before it is both shown and saved,
                            // so the label and the stored target always agree.
                            mbTv.setText(df.format(Double.valueOf(editText.getText().toString())) + "kg");
                            SPUtil.getInstance().setTarget(df.format(Double.valueOf(editText.getText().toString())));
                            // Remaining weight is recomputed only when weights exist; otherwise
                            // jlTv keeps its current text.
                            if (SPUtil.getWeights() != null) {
                                jlTv.setText(Integer.valueOf(SPUtil.getInstance().getTarget()) - Integer.valueOf(SPUtil.getWeights().get(SPUtil.getWeights().size() - 1).getWeight()) + "kg");
                            }
                        }
                    });

                    // display dialog
                    builder.show();

                }

                break;
            case R.id.sport_more_tv:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    openActivity(ExerciseiListActivity.class);
                }
                break;
            case R.id.tiwei_more_tv:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    openActivity(TiweiListActivity.class);
                }
                break;
            // Opens AddCircumferenceActivity when no rounds exist. Otherwise it passes the last
            // round as a Serializable under the key "tiwei" to TiweiDetailActivity.
            case R.id.tiwei_line1:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (SPUtil.getRounds() == null) {
                        openActivity(AddCircumferenceActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tiwei", SPUtil.getRounds().get(SPUtil.getRounds().size() - 1));
                        openActivity(TiweiDetailActivity.class, bundle);
                    }
                }
                break;
            // This row leads to the exercise screens: AddExerciseActivity when there are no sport
            // records, or ExerciseDetailActivity with the last sport entry under the key "sport".
            case R.id.weight_line1:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    if (SPUtil.getSport() == null) {
                        openActivity(AddExerciseActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("sport", SPUtil.getSport().get(SPUtil.getSport().size() - 1));
                        openActivity(ExerciseDetailActivity.class, bundle);
                    }
                }
                break;
        }
    }

    /**
     * Acts only on events whose code is 7; any other code changes nothing. It redraws the sections
     * from the current SPUtil state, in the same way as initView, and returns false in every case.
     */
    @Override
    public boolean onEventBus(BaseEventBean baseEventBean) {
        if (baseEventBean.code == 7) {
            if (!SPUtil.getInstance().isLogin()) {
                dqTv.setText("请登录");
                mbTv.setText("--");
                jlTv.setText("--");
                dqKgTv.setVisibility(View.GONE);
                // Logging out replaces weightDays with fresh "--" cells, so weights from the
                // previous session disappear from the grid.
                weightDays = new ArrayList<>();
                for (int i = 0; i < days.size(); i++) {
                    WeightDayBean weightDayBean = new WeightDayBean();
                    weightDayBean.setDay(days.get(i));
                    weightDayBean.setNum("--");
                    weightDays.add(weightDayBean);
                }
                weightAdapter.setNewData(weightDays);
                bodyroundTv.setText("登录后可查看体围记录信息");
                tiweiContentTv.setText("--");
                timeTv.setVisibility(View.GONE);
                tiweiLine.setVisibility(View.GONE);
                sportNameTv.setText("登录后可查看运动记录信息");
                sportNormTv.setVisibility(View.GONE);
                sportContentTv.setText("--");
                sportTimeTv.setVisibility(View.GONE);
                sprotSpecifLine.setVisibility(View.GONE);
            } else {
                dqKgTv.setVisibility(View.VISIBLE);
                // On the logged-in path weightDays is reused rather than rebuilt. A cell keeps any
                // value it already holds unless a stored record for that day overwrites it.
                if (SPUtil.getWeights() != null) {
                    // Uses the same current, target and remaining weight logic as initView,
                    // including the integer parsing of the target and the last weight.
                    dqTv.setText(SPUtil.getWeights().get(SPUtil.getWeights().size() - 1).getWeight());
                    if (!SPUtil.getInstance().getTarget().equals("--")) {
                        mbTv.setText(Integer.valueOf(SPUtil.getInstance().getTarget()) + "kg");
                        if (SPUtil.getWeights() != null) {
                            jlTv.setText(Integer.valueOf(SPUtil.getInstance().getTarget()) - Integer.valueOf(SPUtil.getWeights().get(SPUtil.getWeights().size() - 1).getWeight()) + "kg");
                        }
                    } else {
                        jlTv.setText("--");
                    }
                    for (int i = 0; i < SPUtil.getWeights().size(); i++) {
                        try {
                            SimpleDateFormat recordFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy年MM月dd日");
                            String recordDay = dayFormat.format(recordFormat.parse(SPUtil.getWeights().get(i).getDay()));
                            // As in initView, matching is by position: entry j of this list is
                            // compared with the record's day.
                            ArrayList<String> dates = DayUtils.getDays(weightDays.size(), "yyyy年MM月dd日");
                            for (int j = 0; j < weightDays.size(); j++) {
                                if (recordDay.equals(dates.get(j))) {
                                    weightDays.get(j).setNum(SPUtil.getWeights().get(i).getWeight());
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    dqTv.setText("--");
                    // As in initView, the stored target is shown without parsing when there are no
                    // weights.
                    mbTv.setText(SPUtil.getInstance().getTarget().equals("--") ? "--" : SPUtil.getInstance().getTarget() + "kg");
                    jlTv.setText("--");
                }
                // The adapter is given weightDays again so the changed cell numbers are shown.
                weightAdapter.setNewData(weightDays);

                if (SPUtil.getRounds() == null) {
                    bodyroundTv.setText("暂无体围记录信息");
                    tiweiContentTv.setText("--");
                    timeTv.setVisibility(View.GONE);
                    tiweiLine.setVisibility(View.GONE);
                } else {
                    timeTv.setVisibility(View.VISIBLE);
                    tiweiLine.setVisibility(View.VISIBLE);
                    bodyroundTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getName());
                    timeTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getDay());
                    tiweiNumTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getNum());
                    if (!TextUtils.isEmpty(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getContent())) {
                        tiweiContentTv.setText(SPUtil.getRounds().get(SPUtil.getRounds().size() - 1).getContent());
                    } else {
                        tiweiContentTv.setText("就这样吧,暂时没什么想说的");
                    }
                }
                if (SPUtil.getSport()==null) {
                    sportNameTv.setText("暂无运动记录信息");
                    sportNormTv.setVisibility(View.GONE);
                    sportContentTv.setText("--");
                    sportTimeTv.setVisibility(View.GONE);
                    sprotSpecifLine.setVisibility(View.GONE);
                }else{
                    // This branch sets the heading to "运动" and makes sprotSpecifLine visible
                    // again. The logged-out path changes both, so without this a user logging back
                    // in would keep the prompt text and the hidden line.
                    sportNameTv.setText("运动");
                    sportTimeTv.setVisibility(View.VISIBLE);
                    sportNormTv.setVisibility(View.VISIBLE);
                    sprotSpecifLine.setVisibility(View.VISIBLE);
                    sprotSpecifTv.setVisibility(View.GONE);
                    sportNormTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getTime());
                    sportTimeTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getDay());
                    sprotNumTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getName());
                    if (!TextUtils.isEmpty(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getContent())) {
                        sportContentTv.setText(SPUtil.getSport().get(SPUtil.getSport().size() - 1).getContent());
                    } else {
                        sportContentTv.setText("就这样吧,暂时没什么想说的");
                    }
                }
            }
        }
        // Returns false whatever the event code or login state.
        return false;
    }
}
