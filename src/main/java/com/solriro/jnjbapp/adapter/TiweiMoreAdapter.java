/*
 * Binds RoundBean records to tiwei_item rows for TiweiListActivity: name, day and number fill
 * three text views, and the note fills a fourth. Unlike TiweiDetailActivity, this adapter shows
 * the number without the centimetre unit.
 */
package com.solriro.jnjbapp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.RoundBean;

public class TiweiMoreAdapter extends BaseQuickAdapter<RoundBean, BaseViewHolder> {

    public TiweiMoreAdapter() {
        super(R.layout.tiwei_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoundBean item) {
        helper.setText(R.id.bodyround_tv, item.getName());
        helper.setText(R.id.time_tv, item.getDay());
        helper.setText(R.id.tiwei_num_tv, item.getNum());
        // Null or empty content shows the layout's placeholder note, also in a recycled row.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tiwei_content_tv, item.getContent());
        } else {
            helper.setText(R.id.tiwei_content_tv, helper.itemView.getContext().getString(R.string.empty_note));
        }
    }
}
