/*
 * Collects a feature suggestion and a contact entry, checks that neither is empty, and then shows
 * a loading dialog. After a fixed three-second delay posted through a main-thread Handler, it
 * reports success and closes the screen. The Handler and loadingDialog are the only state that the
 * click path and the delayed step share.
 */
package com.solriro.jnjbapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.utils.LoadingDialog;
import com.solriro.jnjbapp.utils.ToastUtils;

public class FeedBackActivity extends BaseActivity {
    private LoadingDialog loadingDialog;
    @BindView(R.id.feed_content)
    EditText feedContent;
    @BindView(R.id.feed_phone)
    EditText feedPhone;
    @BindView(R.id.sure)
    Button sure;
    @Override
    protected void initView() {
        //绑定
        ButterKnife.bind(this);
    }

    @OnClick({R.id.sure})
    public void onclick() {
        // Only an empty string fails this check, so a field holding only spaces passes. Content is
        // checked before phone, so when both are empty only the first toast appears.
        if(TextUtils.isEmpty(feedContent.getText().toString())){
            ToastUtils.showToast("请填写功能建议");
            return;
        }
        if(TextUtils.isEmpty(feedPhone.getText().toString())){
            ToastUtils.showToast("请填写联系方式");
            return;
        }
        // loadingDialog is assigned before the message is sent, so the handler's dismiss never
        // sees null on this path.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        Message message = handler.obtainMessage(1);
        handler.sendMessageDelayed(message,3000);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onEventBus(BaseEventBean bean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.feed_activity;
    }

    @Override
    protected String titleName() {
        return "意见反馈";
    }
    /**
     * Built as a field on the UI thread with no Looper argument, so it handles messages on the
     * main thread. Message 1 is the only what value it acts on.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    ToastUtils.showToast("提交成功");
                    loadingDialog.dismiss();
                   finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
