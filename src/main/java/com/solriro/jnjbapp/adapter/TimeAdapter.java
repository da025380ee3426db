/*
 * Puts each String item into the time_tv text view of a time_item row. The list of strings given
 * to the adapter is its only state.
 */
package com.solriro.jnjbapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solriro.jnjbapp.R;

public class TimeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TimeAdapter() {
        super(R.layout.time_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.time_tv,item);
    }
}
