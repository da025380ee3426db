/*
 * Lets the user enter an exercise name plus an amount-and-unit label, then sends the combined text
 * back over EventBus and closes. initView wires the save button in the header, and builds a bottom
 * popup from the sport_pop layout that has a ruler for the number and a wheel of five unit labels.
 * The ruler and wheel update num_tv and unit_tv live, but sportDwTv only changes when the popup's
 * confirm button is pressed. Tapping sportDwTv opens the popup, so initView must have run before
 * any click.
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
import com.solriro.jnjbapp.utils.ToastUtils;
import com.solriro.jnjbapp.view.HeaderView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddExerciseNameActivity extends BaseActivity {

    /**
     * Package-private rather than private because the generated
     * AddExerciseNameActivity_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.sport_name_et)
    EditText sportNameEt;
    @BindView(R.id.sport_dw_tv)
    TextView sportDwTv;
    /**
     * These popup views live in the separately inflated sport_pop layout, not in the content view,
     * so they are looked up by hand in initView instead of through ButterKnife.
     */
    private TextView pop_name;
    private ImageView close_img;
    private TextView num_tv;
    private TextView unit_tv;
    private RulerView rulerView_weight;
    private WheelView wheelview;
    private Button sure_btn;
    private PopupLayout popupLayout;


    @Override
    protected String titleName() {
        return "添加运动";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mHeadView.setRightText("保存");
        mHeadView.bindOnclickListener(new HeaderView.OnClick() {
            @Override
            public void onRightClick() {
                // Only the name is required; the unit label is appended as whatever sportDwTv
                // currently shows.
                if (TextUtils.isEmpty(sportNameEt.getText().toString())){
                    ToastUtils.showToast("请填写运动名称");
                }else {
                    // The name and label are joined with no separator, e.g. name "Run" and label
                    // "5" + "公里" give "Run5公里".
                    String sportName = sportNameEt.getText().toString()+sportDwTv.getText().toString();
                    // Posted with type 4 before finish(), so the string is handed off before this
                    // screen is destroyed.
                    EventBus.getDefault().post(new BaseEventBean<String>(4, sportName));
                    finish();
                }

            }

        });
        // Declared final because the wheel listener reads it; the wheel adapter is built from this
        // same list, so a wheel index is also a valid index here.
        final List<String> list = new ArrayList<>();
        list.add("个");
        list.add("次");
        list.add("组");
        list.add("公里");
        list.add("分钟");
        View view = View.inflate(this, R.layout.sport_pop, null);

        pop_name = view.findViewById(R.id.pop_name);
        close_img = view.findViewById(R.id.close_img);
        num_tv = view.findViewById(R.id.num_tv);
        unit_tv = view.findViewById(R.id.unit_tv);
        rulerView_weight = view.findViewById(R.id.rulerView_weight);
        wheelview = view.findViewById(R.id.wheelview);
        sure_btn = view.findViewById(R.id.sure_btn);
        popupLayout = PopupLayout.init(this, view);
        // Seeds the popup's preview with 5 and the first unit, so confirming without touching the
        // controls yields "5个".
        num_tv.setText("5");
        unit_tv.setText(list.get(0));
        wheelview.setCyclic(false);
        wheelview.setTextSize(16f);
        wheelview.setTextColorCenter(getResources().getColor(R.color.blue1));
        wheelview.setAdapter(new ArrayWheelAdapter(list));
        wheelview.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the preview text changes here; sportDwTv waits for the confirm button.
                unit_tv.setText(list.get(index));
            }
        });
        rulerView_weight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // The float is truncated toward zero by the int cast, so 7.8 shows as "7".
                num_tv.setText(((int)value)+"");
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing leaves num_tv and unit_tv as they were, so the next opening shows the
                // last choices while sportDwTv keeps its old text.
                popupLayout.dismiss();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the preview into the main screen, e.g. "12" + "分钟" becomes "12分钟".
                sportDwTv.setText(num_tv.getText().toString() + unit_tv.getText().toString());
                popupLayout.dismiss();
            }
        });

    }


    @Override
    protected int initContentView() {
        return R.layout.add_sprot_name_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }


    @OnClick({R.id.sport_dw_tv, R.id.delete_tv})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.sport_dw_tv:
                // popupLayout is created in initView, so this relies on binding and initView
                // having completed before the user can tap.
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
        }
    }

}
