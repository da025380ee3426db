/*
 * Base class for the home screen's tab fragments. onCreateView inflates initContentView() and
 * passes the root to initView before returning it. The fragment is registered with EventBus from
 * onCreate to onDestroy, and each posted BaseEventBean reaches onEventBus on the main thread.
 * openActivity starts another screen from the host activity.
 */
package com.solriro.jnjbapp.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页各Tab的基类：加载布局后调用initView，生命周期内接收EventBus事件
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int initContentView();

    protected abstract void initView(View root);

    public abstract boolean onEventBus(BaseEventBean bean);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would add it twice.
        View root = inflater.inflate(initContentView(), container, false);
        initView(root);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy rather than the view's lifetime, so onEventBus
        // may run while the fragment has no view, either before onCreateView or after its view is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEventBean bean) {
        onEventBus(bean);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        // getActivity() supplies the Context, so this must be called while the fragment is
        // attached.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
