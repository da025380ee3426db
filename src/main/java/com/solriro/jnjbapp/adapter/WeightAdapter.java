/*
 * Shows one text per row of the weight_item layout, putting each WeightDayBean's num value into
 * the view with id time_tv. No other field of the bean is displayed.
 */
package com.solriro.jnjbapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.WeightDayBean;

public class WeightAdapter extends BaseQuickAdapter<WeightDayBean, BaseViewHolder> {

    public WeightAdapter() {
        super(R.layout.weight_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeightDayBean item) {
            helper.setText(R.id.time_tv, item.getNum());

    }
}
