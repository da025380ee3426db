/*
 * Screen for recording an exercise session. Exercise names are chosen in AddExerciseNameActivity
 * and arrive back as EventBus events with code 4, which grow a horizontal list. A date comes from
 * a picker dialog and a duration in minutes from a ruler popup. Saving joins the names into one
 * string, appends a SportBean to the list persisted through SPUtil, posts code 7 and finishes.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codingending.popuplayout.PopupLayout;
import com.davistin.widget.RulerView;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.adapter.SportAdapter;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.utils.GridSpacingItemDecoration;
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
 * Describe: 添加运动记录
 */
public class AddExerciseActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.add_sport_tv)
    TextView addSportTv;
    @BindView(R.id.add_sport_day_tv)
    TextView addSportDayTv;
    @BindView(R.id.add_sport_time_tv)
    TextView addSportTimeTv;
    @BindView(R.id.add_sport_edit)
    EditText addSportEdit;
    @BindView(R.id.sport_ry)
    RecyclerView sportRy;


    private PopupLayout popupLayout;
    private List<String> sports;
    private SportAdapter sportAdapter;
    private TextView pop_name;
    private ImageView close_img;
    private TextView num_tv;
    private TextView unit_tv;
    private RulerView rulerView_weight;
    private Button sure_btn;
    /**
     * Starts empty, and the save handler appends to it; for example, sports [跑步, 跳绳] gives "  跑步
     * 跳绳", with two leading spaces.
     */
    private String name="";
    private List<SportBean> sportBeans;

    @Override
    protected int initContentView() {
        return R.layout.add_sport_activity;
    }

    @Override
    protected String titleName() {
        return "记录运动";
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        // Code 4 is expected to carry a String name in data; the cast throws for any other type.
        // The handler relies on sports and sportAdapter having been created in initView.
        if(event.code==4){
            sports.add((String) event.data);
            sportAdapter.setNewData(sports);
        }
        return false;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        if (SPUtil.getSport() != null) {
            sportBeans = SPUtil.getSport();
        } else {
            sportBeans = new ArrayList<>();
        }
        mHeadView.setRightText("保存");
        mHeadView.bindOnclickListener(new HeaderView.OnClick() {
            @Override
            public void onRightClick() {
                // A save needs at least one exercise name; the date and duration are not checked.
                if(sports.size()==0){
                    ToastUtils.showToast("请添加运动");
                }else {
                    for(String str:sports){
                        name=name+"  "+str;
                    }
                    SportBean sportBean=new SportBean();
                    sportBean.setName(name);
                    sportBean.setDay(addSportDayTv.getText().toString());
                    // The duration is stored as the label text shows it, for example "45分钟", or
                    // the layout's initial text if the popup was never confirmed.
                    sportBean.setTime(addSportTimeTv.getText().toString());
                    sportBean.setContent(addSportEdit.getText().toString());

                    sportBeans.add(sportBean);
                    // The whole list is rewritten on each save, adding one entry with no duplicate
                    // check.
                    SPUtil.putSport(sportBeans);
                    EventBus.getDefault().post(new BaseEventBean(7));
                    finish();
                }

            }
        });

        addSportDayTv.setText(getDateToString(System.currentTimeMillis()));

        // The adapter is handed this same list, and onEventBus adds to it and passes it again to
        // refresh the display.
        sports = new ArrayList<>();
        sportAdapter = new SportAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sportRy.setLayoutManager(linearLayoutManager);
        sportRy.addItemDecoration(new GridSpacingItemDecoration(30, getResources().getDimensionPixelSize(R.dimen.dp_14), true));
        // Declares that adapter content changes do not resize the RecyclerView itself.
        sportRy.setHasFixedSize(true);
        sportRy.setAdapter(sportAdapter);
        sportAdapter.setNewData(sports);

        View view = View.inflate(this, R.layout.sport_time_pop, null);
        pop_name = view.findViewById(R.id.pop_name);
        close_img = view.findViewById(R.id.close_img);
        num_tv = view.findViewById(R.id.num_tv);
        unit_tv = view.findViewById(R.id.unit_tv);
        rulerView_weight = view.findViewById(R.id.rulerView_weight);
        sure_btn = view.findViewById(R.id.sure_btn);
        // The popup is built once, so the ruler keeps its last position between openings.
        popupLayout = PopupLayout.init(this, view);

        // Shown until the ruler first reports a value.
        num_tv.setText("30");
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        rulerView_weight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The cast truncates, so 29.9 shows as "29".
                num_tv.setText("" + (int) value);
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Copies the displayed number plus the unit; for example, "45" becomes "45分钟".
                addSportTimeTv.setText(num_tv.getText().toString() + "分钟");
                popupLayout.dismiss();
            }
        });

    }

    @OnClick({R.id.add_sport_tv, R.id.add_sport_day_tv, R.id.add_sport_time_tv})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.add_sport_tv:
                // No activity result is used: the chosen name comes back as an EventBus event with
                // code 4.
                openActivity(AddExerciseNameActivity.class);
                break;
            case R.id.add_sport_day_tv:
                // The range runs from now to ten 365-day years ahead. The (long) cast keeps
                // 315,360,000,000 ms from overflowing int arithmetic.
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
            case R.id.add_sport_time_tv:

                popupLayout.show(PopupLayout.POSITION_BOTTOM);

                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        addSportDayTv.setText(text);
    }

    /**
     * Uses the default locale and time zone, giving year年month月day日 followed by 24-hour HH:mm.
     */
    public String getDateToString(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date = new Date(time);
        return sdf.format(date);
    }

}
