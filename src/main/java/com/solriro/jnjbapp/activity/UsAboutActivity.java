/*
 * Static about screen: it supplies the title and the about_activity layout and binds no views.
 * Every event-bus event is ignored by returning false.
 */
package com.solriro.jnjbapp.activity;

import butterknife.ButterKnife;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;

public class UsAboutActivity extends BaseActivity {

    @Override
    protected String titleName() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.about_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }
}
