/*
 * Records a body weight with a display date and an optional note, stored as a list through SPUtil.
 * initView loads the stored list, or starts an empty one, and sets the date label to now. Saving
 * builds a WeightBean keyed by Tools.getDay(), then either overwrites the entry with the same key
 * or appends a new one. It then writes the whole list back, posts events 7 and 9, and finishes.
 * Tapping the date label opens a TimePickerDialog whose choice arrives through onDateSet.
 */
package com.solriro.jnjbapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.WeightBean;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.ToastUtils;
import com.solriro.jnjbapp.utils.Tools;
import com.solriro.jnjbapp.view.HeaderView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddWeightActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.add_round_day_tv)
    TextView addRoundDayTv;
    @BindView(R.id.weight_edit)
    EditText weightEdit;
    @BindView(R.id.add_round_tv)
    TextView addRoundTv;
    @BindView(R.id.add_weight_edit)
    EditText addWeightEdit;
    /**
     * In-memory copy loaded once in initView and written back in full on each save.
     */
    private List<WeightBean> weightBeans;

    @Override
    protected String titleName() {
        return "记录体重";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A null result means nothing is stored yet, so an empty list is used instead.
        if (SPUtil.getWeights() != null) {
            weightBeans = SPUtil.getWeights();
        } else {
            weightBeans = new ArrayList<>();
        }
        mHeadView.setRightText("保存");
        mHeadView.bindOnclickListener(new HeaderView.OnClick() {
            @Override
            public void onRightClick() {
                // Only the weight is required; the note may be empty.
                if (TextUtils.isEmpty(weightEdit.getText().toString())) {
                    ToastUtils.showToast("请填写体重");
                } else {
                    WeightBean weightBean = new WeightBean();
                    // day holds the user-visible picked date text, while data from Tools.getDay()
                    // is the key used for matching below, so picking another date does not change
                    // which entry is replaced.
                    weightBean.setDay(addRoundDayTv.getText().toString());
                    weightBean.setWeight(weightEdit.getText().toString());
                    weightBean.setContent(addWeightEdit.getText().toString());
                    weightBean.setData(Tools.getDay());
                    // Example: if the stored list has an entry for today with weight 60 and the
                    // user saves 61, that entry becomes 61 and the size stays the same. If there
                    // is no entry for today, the list grows by one.
                    if (weightBeans.size()>0){
                        // Update the entry for the same day, otherwise append once
                        boolean updated = false;
                        for (int i = 0; i < weightBeans.size(); i++) {
                            // Every entry with a matching key is updated, so duplicate keys would
                            // all receive the new values.
                            if (weightBean.getData().equals(weightBeans.get(i).getData())){
                                weightBeans.get(i).setWeight(weightBean.getWeight());
                                weightBeans.get(i).setDay(weightBean.getDay());
                                weightBeans.get(i).setContent(weightBean.getContent());
                                updated = true;
                            }
                        }
                        // The flag ensures the new bean is appended at most once, and only when no
                        // entry matched.
                        if (!updated) {
                            weightBeans.add(weightBean);
                        }
                    }else {
                        weightBeans.add(weightBean);
                    }
                    // The whole list is persisted, replacing what SPUtil held before.
                    SPUtil.putWeights(weightBeans);
                    // Two separate events with types 7 and 9 are posted before finish().
                    EventBus.getDefault().post(new BaseEventBean<>(7));
                    EventBus.getDefault().post(new BaseEventBean<>(9));
                    finish();
                }

            }

        });
        // Starts the label at the current time, so saving without opening the picker records
        // "now".
        addRoundDayTv.setText(getDateToString(System.currentTimeMillis()));
    }


    @Override
    protected int initContentView() {
        return R.layout.add_weight_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }


    @OnClick({R.id.add_round_day_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.add_round_day_tv:
                // The picker spans from now to now plus 10×365 days. Past times cannot be chosen.
                // The L suffix makes the product long arithmetic, because 10×365×24×60×60×1000 =
                // 315,360,000,000 would overflow an int.
                TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setCyclic(false)
                        .setMinMillseconds(System.currentTimeMillis())
                        .setMaxMillseconds(System.currentTimeMillis() + (10 * 365 * 24 * 60 * 60 * 1000L))
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.blue1))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.gray_666))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.blue1))
                        .setWheelItemTextSize(12)
                        .build();
                // A fresh dialog is built on each tap, so its range is recomputed from the current
                // time.
                mDialogYearMonthDay.show(getSupportFragmentManager(), "this");
                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // Called by the dialog because this activity was passed to setCallBack.
        String text = getDateToString(millseconds);
        addRoundDayTv.setText(text);
    }

    public String getDateToString(long time) {
        // Formats as year, month and day with their Chinese markers, then a 24-hour HH:mm time,
        // using the default locale and time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date d = new Date(time);
        return sf.format(d);
    }

}
