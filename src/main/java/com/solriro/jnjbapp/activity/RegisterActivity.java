/*
 * Shows a registration form. The register button's listener is attached by hand in initView. It
 * checks account, password and the agreement checkbox, then shows a loading dialog and posts a
 * message handled two seconds later. The handler rejects a username already in the SPUtil user
 * list. Otherwise it appends the new user, writes the whole list back and finishes. The text links
 * open UserServiceActivity with type 0 or 1.
 */
package com.solriro.jnjbapp.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.UserBean;
import com.solriro.jnjbapp.utils.LoadingDialog;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_user_name_et)
    EditText registerUserNameEt;
    @BindView(R.id.register_pwd_et)
    EditText registerPwdEt;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.privacy)
    TextView privacy;

    @Override
    protected int initContentView() {
        return R.layout.register_activity;
    }

    @Override
    protected String titleName() {
        return "注册";
    }

    @Override
    protected void initView() {
        // Must run first. The listener below reads the bound EditTexts and checkbox, and
        // registerBtn is bound without any click method of its own.
        ButterKnife.bind(this);

        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks stop at the first failure with its own toast. Only after all three
                // pass is a message posted.
                if (TextUtils.isEmpty(registerUserNameEt.getText().toString())) {
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(registerPwdEt.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }

                if (!loginCheck.isChecked()){
                    ToastUtils.showToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }

                // A new dialog is created per accepted press. The handler dismisses the one
                // loadingDialog refers to at that moment.
                loadingDialog = new LoadingDialog(RegisterActivity.this);
                loadingDialog.show();
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message,2000);
            }
        });
    }

    private LoadingDialog loadingDialog;
    /**
     * Created on the activity's thread, so it may touch the form and call finish. The fields are
     * read when the message is handled, not when the button was pressed.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UserBean userBean = new UserBean();
                    userBean.setUsername(registerUserNameEt.getText().toString());
                    userBean.setPwd(registerPwdEt.getText().toString());

                    List<UserBean> userBeans = SPUtil.getUserList();

                    if (userBeans != null) {
                        //判断用户名是否已经注册了
                        for (int i=0;i<userBeans.size();i++) {
                            // Only usernames are compared, exactly and case-sensitively. A match
                            // aborts with a toast and nothing is written.
                            if (userBean.getUsername().equals(userBeans.get(i).getUsername())) {
                                ToastUtils.showToast("账号已注册");
                                loadingDialog.dismiss();
                                return;
                            }
                        }
                    } else {
                        // A null list means no user is stored yet, so a fresh list is started and
                        // the new user becomes its only entry.
                        userBeans = new ArrayList<>();
                    }
                    // The full list, earlier users included, is written back in the single
                    // putUserList call.
                    userBeans.add(userBean);

                    //存储注册的账号
                    SPUtil.putUserList(userBeans);
                    ToastUtils.showToast("注册成功");
                    loadingDialog.dismiss();
                    // finish runs only on success. The duplicate case dismisses the dialog and
                    // keeps the form open.
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @OnClick({R.id.user_service, R.id.privacy})
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.user_service:
                Bundle bundle = new Bundle();
                // Passes type 0 for the user_service link and 1 for privacy, the same values the
                // login screen sends.
                bundle.putInt("type",0);
                openActivity(UserServiceActivity.class,bundle);
                break;

            case R.id.privacy:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",1);
                openActivity(UserServiceActivity.class,bundle1);
                break;
        }

    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // A registration still waiting out its delay is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
