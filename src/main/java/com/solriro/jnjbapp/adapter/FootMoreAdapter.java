/*
 * Binds FootBean records to rows of the foot_item layout: meal, degrees, day and name go into four
 * text views, and the note goes into a fifth. SportMoreAdapter fills the same layout and ids, so
 * rows from both adapters share one look and must change together if the layout changes.
 */
package com.solriro.jnjbapp.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.FootBean;

public class FootMoreAdapter extends BaseQuickAdapter<FootBean, BaseViewHolder> {

    public FootMoreAdapter() {
        super(R.layout.foot_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootBean item) {
        helper.setText(R.id.diet_tv, item.getMeal());
        helper.setText(R.id.diet_norm_tv, item.getDegrees());
        helper.setText(R.id.diet_time_tv, item.getDay());
        helper.setText(R.id.diet_num_tv, item.getName());
        // Null or empty content shows the layout's placeholder note, also in a recycled row.
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.tiwei_content_tv, item.getContent());
        } else {
            helper.setText(R.id.tiwei_content_tv, helper.itemView.getContext().getString(R.string.empty_note));
        }
    }
}
