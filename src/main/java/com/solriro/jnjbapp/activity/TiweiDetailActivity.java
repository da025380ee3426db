/*
 * Shows one saved RoundBean record passed in the launching Intent under the key "tiwei". titleName
 * reads the record from the extra and keeps it in roundBean, and initView then binds the views and
 * fills in name, measurement, day and optional note. initView depends on titleName having already
 * run, because only titleName assigns roundBean.
 */
package com.solriro.jnjbapp.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.RoundBean;

public class TiweiDetailActivity extends BaseActivity {

    @BindView(R.id.add_round_tv)
    TextView addRoundTv;
    @BindView(R.id.add_round_day_tv)
    TextView addRoundDayTv;
    @BindView(R.id.add_round_edit)
    TextView addRoundEdit;
    @BindView(R.id.tiwei_name)
    TextView tiweiName;


    private RoundBean roundBean;

    @Override
    protected String titleName() {
        roundBean = (RoundBean) getIntent().getSerializableExtra("tiwei");
        return roundBean.getName();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tiweiName.setText(roundBean.getName());
        // The unit is appended to the number, so a num of 72 displays as "72厘米".
        addRoundTv.setText(roundBean.getNum() + "厘米");
        addRoundDayTv.setText(roundBean.getDay());
        // A null or empty note leaves addRoundEdit with the text its layout gives it.
        if (!TextUtils.isEmpty(roundBean.getContent())) {
            addRoundEdit.setText(roundBean.getContent());
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.tiwei_detial_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }
}
