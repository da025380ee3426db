/*
 * Screen for recording one body circumference measurement. It loads the saved RoundBean list
 * through SPUtil, then lets the user pick a body part on a wheel and a value on a ruler inside a
 * bottom popup, and a date and time in a picker dialog. Saving appends one entry, writes the whole
 * list back, posts a BaseEventBean with code 7 on EventBus and finishes. initView must run first,
 * because it builds the popup that the click handler later shows.
 */
package com.solriro.jnjbapp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codingending.popuplayout.PopupLayout;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.davistin.widget.RulerView;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.adapter.ArrayWheelAdapter;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.ToastUtils;
import com.solriro.jnjbapp.view.HeaderView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 添加体围记录
 */
public class AddCircumferenceActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.add_round_tv)
    TextView addRoundTv;
    @BindView(R.id.add_round_day_tv)
    TextView addRoundDayTv;
    @BindView(R.id.add_round_edit)
    EditText addRoundEdit;

    /**
     * Filled together with name only when the popup's confirm button is pressed; until then both
     * are null.
     */
    private String num;
    private PopupLayout popupLayout;
    private TextView pop_name;
    private ImageView close_img;
    private TextView round_name_tv;
    private TextView num_tv;
    private String name;
    private RulerView rulerView_weight;
    private WheelView wheelview;
    private Button sure_btn;
    private List<RoundBean> roundBeans;

    @Override
    protected int initContentView() {
        return R.layout.add_round_activity;
    }

    @Override
    protected String titleName() {
        return "记录体围";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Falls back to an empty list so that add() works when nothing has been stored yet.
        if (SPUtil.getRounds() != null) {
            roundBeans = SPUtil.getRounds();
        } else {
            roundBeans = new ArrayList<>();
        }
        mHeadView.setRightText("保存");
        mHeadView.bindOnclickListener(new HeaderView.OnClick() {
            @Override
            public void onRightClick() {
                // In this class the label is written only by the popup's confirm button, so a
                // non-empty label means that name and num were copied from the popup.
                if (TextUtils.isEmpty(addRoundTv.getText().toString())) {
                    ToastUtils.showToast("请选择体围");
                } else {
                    RoundBean roundBean = new RoundBean();
                    roundBean.setName(name);
                    roundBean.setNum(num);

                    roundBean.setDay(addRoundDayTv.getText().toString());
                    roundBean.setContent(addRoundEdit.getText().toString());

                    // The full list is rewritten on every save, so stored entries grow by one per
                    // save with no duplicate check.
                    roundBeans.add(roundBean);
                    SPUtil.putRounds(roundBeans);
                    // Subscribers are notified only after the list has been persisted, and before
                    // the screen closes.
                    EventBus.getDefault().post(new BaseEventBean(7));

                    finish();
                }

            }
        });
        // Defaults the date to now, in the same format the picker callback uses.
        addRoundDayTv.setText(getDateToString(System.currentTimeMillis()));

        List<String> list = new ArrayList<>();
        list.add("胸围");
        list.add("腰围");
        list.add("臀围");
        list.add("上臂围");
        list.add("大腿围");
        list.add("小腿围");
        // The popup view is inflated once with no parent and reused by every show/dismiss, so the
        // wheel and ruler keep their last positions between openings.
        View view = View.inflate(this, R.layout.round_pop, null);
        pop_name = view.findViewById(R.id.pop_name);
        close_img = view.findViewById(R.id.close_img);
        round_name_tv = view.findViewById(R.id.round_name_tv);
        num_tv = view.findViewById(R.id.num_tv);
        rulerView_weight = view.findViewById(R.id.rulerView_weight);
        wheelview = view.findViewById(R.id.wheelview);
        sure_btn = view.findViewById(R.id.sure_btn);
        popupLayout = PopupLayout.init(this, view);

        // Shown until the ruler first reports a value through its listener.
        num_tv.setText("30");
        wheelview.setCyclic(false);
        wheelview.setTextSize(16);
        wheelview.setTextColorCenter(getResources().getColor(R.color.blue1));
        wheelview.setAdapter(new ArrayWheelAdapter(list));
        // Only a scroll updates round_name_tv; if the wheel is never moved, the name keeps
        // whatever the popup layout sets initially.
        wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                round_name_tv.setText(list.get(index));
            }
        });
        rulerView_weight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {

                // The cast truncates rather than rounds, so 36.8 is shown as "36".
                num_tv.setText("" + (int) value);
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the popup's current selection; for example, "腰围" and "72" produce the
                // label "腰围72厘米".
                name = round_name_tv.getText().toString();
                num = num_tv.getText().toString();
                addRoundTv.setText(round_name_tv.getText().toString()
                        + num_tv.getText().toString() + "厘米");
                popupLayout.dismiss();
            }
        });
    }

    @OnClick({R.id.add_round_tv, R.id.add_round_day_tv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.add_round_tv:
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.add_round_day_tv:
                // The range runs from now to ten 365-day years ahead, so past times cannot be
                // picked. The leading (long) cast matters: 10*365*1000*60*60*24 = 315,360,000,000,
                // which would overflow int arithmetic (max 2,147,483,647).
                TimePickerDialog mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId("取消")
                        .setSureStringId("确定")
                        .setTitleStringId("选择时间")
                        .setCyclic(false)
                        .setMinMillseconds(System.currentTimeMillis())
                        .setMaxMillseconds(System.currentTimeMillis() + (long) 10 * 365 * 1000 * 60 * 60 * 24)
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setThemeColor(getResources().getColor(R.color.blue1))
                        .setType(Type.ALL)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.gray_666))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.blue1))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "this");
                break;
        }
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        // This screen ignores all bus events.
        return false;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        addRoundDayTv.setText(text);
    }

    public String getDateToString(long time) {
        // Builds a new formatter per call using the default locale and time zone, giving
        // year年month月day日 followed by 24-hour HH:mm.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }
}
