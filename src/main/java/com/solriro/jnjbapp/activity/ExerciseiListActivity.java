/*
 * Lists every stored exercise record returned by SPUtil.getSport in a vertical RecyclerView, or
 * shows the page_empty view when there are none. The list is loaded once in initView, and
 * onEventBus ignores all events, so it does not refresh while this screen is open.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.adapter.SportMoreAdapter;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class ExerciseiListActivity extends BaseActivity {


    @BindView(R.id.tiwei_ry)
    RecyclerView tiweiRy;
    private List<SportBean> sportBeans;
    private SportMoreAdapter sportMoreAdapter;
    private View notDataView;

    @Override
    protected String titleName() {
        return "饮食";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Inflated against the RecyclerView's parent so its layout params resolve, but not
        // attached, because the adapter places it.
        notDataView = getLayoutInflater().inflate(R.layout.page_empty, (ViewGroup) tiweiRy.getParent(), false);
        // A null result means nothing is stored, so an empty list is used.
        if (SPUtil.getSport() != null) {
            sportBeans = SPUtil.getSport();
        } else {
            sportBeans = new ArrayList<>();
        }

        sportMoreAdapter = new SportMoreAdapter();
        tiweiRy.setLayoutManager(new LinearLayoutManager(this));
        tiweiRy.setAdapter(sportMoreAdapter);
        // The data and the empty view are mutually exclusive: an empty list only installs the
        // placeholder.
        if (sportBeans.size()>0){
            sportMoreAdapter.setNewData(sportBeans);
        }else {
            sportMoreAdapter.setEmptyView(notDataView);
        }

    }


    @Override
    protected int initContentView() {
        return R.layout.tiwei_list_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }
}
