/*
 * Gives every screen a shared frame. onCreate sets activity_base, inflates the subclass's
 * initContentView() layout into the base_content FrameLayout, titles or hides the HeaderView,
 * registers with EventBus and only then calls initView. Any BaseEventBean posted while the
 * activity lives is delivered to onEvent on the main thread and handed to the subclass's
 * onEventBus. openActivity starts another screen, optionally passing Bundle extras.
 */
package com.solriro.jnjbapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.view.HeaderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有页面的基类：顶部标题栏 + initContentView()的布局，生命周期内接收EventBus事件
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected HeaderView mHeadView;

    protected abstract int initContentView();

    protected abstract String titleName();

    protected abstract void initView();

    public abstract boolean onEventBus(BaseEventBean bean);

    /**
     * 是否显示标题栏
     */
    public boolean isShowTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mHeadView = findViewById(R.id.base_header);
        FrameLayout content = findViewById(R.id.base_content);
        // attachToRoot is true, so the subclass layout becomes a child of base_content and
        // initView can find its views with findViewById.
        getLayoutInflater().inflate(initContentView(), content, true);
        String title = titleName();
        // Subclasses that override isShowTitle to return false get the header removed from the
        // layout with GONE. titleName() is still called in that case.
        if (isShowTitle()) {
            mHeadView.setTitle(title);
        } else {
            mHeadView.setVisibility(View.GONE);
        }
        // Registration comes before initView, so events posted during initView already reach this
        // screen. It is undone in onDestroy, which keeps one registration per instance.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * EventBus also matches subclasses of the event type by default, so every registered screen
     * receives every BaseEventBean; subclasses tell events apart by code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean bean) {
        onEventBus(bean);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 关闭应用
     */
    public void finishBase() {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity();
    }
}
