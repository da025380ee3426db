/*
 * Shows a login form. The login button checks that account and password are filled in and that the
 * agreement box is ticked. It then shows a loading dialog and posts a message that a Handler
 * processes two seconds later. The handler checks the entered credentials, partly against the user
 * list kept in SPUtil. On success it stores the login flag and the current user, posts three
 * EventBus events and finishes the screen. The two text links open UserServiceActivity with type 0
 * or 1 in the bundle.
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
import com.solriro.jnjbapp.view.HeaderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_check)
    CheckBox loginCheck;
    @BindView(R.id.user_service)
    TextView userService;
    @BindView(R.id.privacy)
    TextView privacy;

    @Override
    protected int initContentView() {
        return R.layout.login_activity;
    }

    @Override
    protected String titleName() {
        return "登录";
    }

    @Override
    protected void initView() {
        // Binding must run before anything else here, because onclick and the handler read the
        // bound fields.
        ButterKnife.bind(this);
        // The header's right-hand text opens RegisterActivity, which adds to the same SPUtil user
        // list that the handler reads.
        mHeadView.setRightText("注册");
        mHeadView.bindOnclickListener(new HeaderView.OnClick() {
            @Override
            public void onRightClick() {
                openActivity(RegisterActivity.class);
            }
        });
    }

    @OnClick({R.id.login_btn, R.id.user_service, R.id.privacy})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // The checks run in order and stop at the first failure, each with its own toast.
                // An empty account is reported before an empty password, and nothing is posted
                // until the box is ticked.
                if (TextUtils.isEmpty(userNameEt.getText().toString())) {
                    ToastUtils.showToast("请输入账号");
                    return;
                }
                if (TextUtils.isEmpty(pwdEt.getText().toString())) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                if (!loginCheck.isChecked()){
                    ToastUtils.showToast("请阅读并勾选用户协议和隐私政策");
                    return;
                }
                // Each accepted press creates a new dialog. The handler dismisses whichever dialog
                // loadingDialog refers to when the message arrives.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();

                // what == 1 is the only case the handler acts on. The 2000 ms delay is the only
                // wait between the press and the credential check.
                Message message = handler.obtainMessage(1);
                handler.sendMessageDelayed(message, 2000);

                break;

            case R.id.user_service:
                Bundle bundle = new Bundle();
                // Passes type 0 for the user_service link and 1 for the privacy link. The register
                // screen sends the same values.
                bundle.putInt("type", 0);
                openActivity(UserServiceActivity.class, bundle);
                break;

            case R.id.privacy:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 1);
                openActivity(UserServiceActivity.class, bundle1);
                break;

        }


    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // A login still waiting out its delay is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private LoadingDialog loadingDialog;
    private boolean ispwd = false;
    /**
     * Created during activity construction, so it runs on the main thread and can touch the views
     * and call finish directly. It reads the EditTexts when the message is handled, so text edited
     * during the two-second wait is what gets checked.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    List<UserBean> list = SPUtil.getUserList();

                    if (!userNameEt.getText().toString().trim().equals("13900001111") || !pwdEt.getText().toString().trim().equals("123456")) {

                        //判断登录的账号密码是否正确
                        if (list == null) {
                            // A null list from SPUtil means no users are stored. It is reported as
                            // an unregistered account, and the dialog is dismissed.
                            ToastUtils.showToast("账号未注册");
                            loadingDialog.dismiss();
                            return;
                        }
                        // Compares the untrimmed text against each stored username and password,
                        // and keeps looping after a match.
                        for (int i = 0; i < list.size(); i++) {
                            if (userNameEt.getText().toString().equals(list.get(i).getUsername())
                                    && pwdEt.getText().toString().equals(list.get(i).getPwd())) {
                                ispwd = true;
                            }
                        }


                        if (!ispwd) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast("账号或密码输入错误");
                            return;
                        }
                    }


                    //存储登录状态
                    SPUtil.getInstance().setLogin(true);
                    //存储当前登录账号
                    UserBean user = new UserBean();
                    // The current user is saved from the untrimmed field text.
                    user.setUsername(userNameEt.getText().toString());
                    user.setPwd(pwdEt.getText().toString());
                    SPUtil.putUserInfo(user);

                    // Events 3, 6 and 7 go to the default EventBus before the toast and finish.
                    // Their meaning lies with their subscribers.
                    EventBus.getDefault().post(new BaseEventBean<BaseEventBean>(3));

                    EventBus.getDefault().post(new BaseEventBean<BaseEventBean>(6));

                    EventBus.getDefault().post(new BaseEventBean<BaseEventBean>(7));
                    ToastUtils.showToast("登录成功");
                    loadingDialog.dismiss();
                    // finish runs only on success. Each failure path dismisses the dialog and
                    // leaves the form open for another attempt.
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
