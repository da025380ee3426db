/*
 * Lists every stored RoundBean in a vertical RecyclerView, reading the records from SPUtil once
 * while the view is built. When none are stored, the adapter shows an empty-page view instead of
 * rows. onEventBus handles no events, so this code never reloads the list while the screen is
 * open.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.adapter.TiweiMoreAdapter;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class TiweiListActivity extends BaseActivity {

    private View notDataView;
    private TiweiMoreAdapter tiweiMoreAdapter;
    @BindView(R.id.tiwei_ry)
    RecyclerView tiweiRy;
    private List<RoundBean> roundBeans;
    @Override
    protected String titleName() {
        return "体围";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The empty view gets layout params from the RecyclerView's parent but is not attached
        // there (false), because the adapter adds it itself.
        notDataView = getLayoutInflater().inflate(R.layout.page_empty, (ViewGroup) tiweiRy.getParent(), false);
       // A null result from SPUtil becomes an empty list, so the size check below never sees null.
       if (SPUtil.getRounds()!=null){
          roundBeans=SPUtil.getRounds();
       }else {
          roundBeans=new ArrayList<>();
       }
        tiweiMoreAdapter=new TiweiMoreAdapter();
        tiweiRy.setLayoutManager(new LinearLayoutManager(this));
        tiweiRy.setAdapter(tiweiMoreAdapter);
        // Only one of the two calls is made: three stored records give three rows, and zero
        // records give the empty page.
        if (roundBeans.size() > 0) {
            tiweiMoreAdapter.setNewData(roundBeans);
        } else {
            tiweiMoreAdapter.setEmptyView(notDataView);
        }


    }

    @Override
    protected int initContentView() {
        return R.layout.tiwei_list_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }
}
