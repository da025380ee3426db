/*
 * Shows each String item as the only text of a sport_item row. The adapter's data list is its only
 * state, and no click handling is set here.
 */
package com.solriro.jnjbapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solriro.jnjbapp.R;

public class SportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SportAdapter() {
        super(R.layout.sport_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_tv,item);
    }
}
