/*
 * Splash screen that asks a remote switch whether to send the user to a web page; unless it does,
 * entry to HomePageActivity is gated behind a privacy-agreement dialog. getData queries a first
 * endpoint, and a network or JSON failure falls back to getinit, which queries a second endpoint
 * whose own failure leads straight on. Each path ends either in openBrowser with the returned URL
 * or in message 1 posted to the handler one second later, which runs showPrivacyDialog. OkHttp
 * callbacks run off the UI thread and hand their results over with runOnUiThread before starting
 * activities.
 */
package com.solriro.jnjbapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.ResPonseBean;
import com.solriro.jnjbapp.utils.SPUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 展示app的Logo闪屏页
 */
public class GuideActivity extends BaseActivity {


    @Override
    protected void initView() {
        // Asked once per start; returning from the browser or the agreement page asks no more.
        getData();
    }

    /**
     * 不显示标题栏
     */
    @Override
    public boolean isShowTitle() {
        return false;
    }

    @Override
    public boolean onEventBus(BaseEventBean bean) {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_flash_screen;
    }

    @Override
    protected String titleName() {
        return null;
    }

    /**
     * Each call builds its own OkHttpClient. The fallback to getinit happens at most once per
     * call, since getinit never calls back into getData.
     */
    public void getData() {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("http://api.example:8090/appactivities/getAppActivityByAppIdAndName?appId=YOUR_APP_ID&name=应用宝")
                .build();//请求接口。如果需要传参拼接到接口后面。
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getinit();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Declared final so the UI-thread runnable below can capture it.
                final ResPonseBean bean;
                try {
                    // A non-2xx response still arrives in onResponse, so its body is parsed like
                    // any other; string() reads the whole body at once.
                    bean = JSON.parseObject(response.body().string(), ResPonseBean.class);
                } catch (JSONException e) {
                    // A body that is not the switch's JSON, such as an error page, counts as a failure.
                    onFailure(call, new IOException(e));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null bean or a closed flag leads to the dialog after 1000 ms. An open
                        // flag hands the URL to openBrowser, which itself falls back to the same
                        // delayed message when the URL is not a web address.
                        if (bean != null && bean.isOpenFlag()) {
                            openBrowser(bean.getUrl());
                        } else {
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                });
            }
        });
    }

    /*
     *获取后台配置接口
     * */
    public void getinit() {

        // Second source with the same parsing and branching as getData, but a failure here ends
        // the chain instead of trying anything further.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://console-mock.apipost.cn/app/mock/project/YOUR_PROJECT_ID/getApp/jiangnantiyu")
                .build();//请求接口。如果需要传参拼接到接口后面。
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posts the delayed message rather than retrying, so when neither endpoint
                // answers, the user still reaches the privacy step.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Message message = handler.obtainMessage(1);
                        handler.sendMessageDelayed(message, 1000);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final ResPonseBean bean;
                try {
                    bean = JSON.parseObject(response.body().string(), ResPonseBean.class);
                } catch (JSONException e) {
                    // A body that is not the switch's JSON, such as an error page, counts as a failure.
                    onFailure(call, new IOException(e));
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bean != null && bean.isOpenFlag()) {
                            openBrowser(bean.getUrl());
                        } else {
                            Message message = handler.obtainMessage(1);
                            handler.sendMessageDelayed(message, 1000);
                        }
                    }
                });
            }
        });

    }

    /**
     * Every path in this class posts what == 1, the only value acted on here.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The user may have left the splash while the message waited.
                    if (!isFinishing()) showPrivacyDialog();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    //开启浏览器
    public void openBrowser(String url) {
        // A null URL from the bean becomes a null Uri, which isWebUrl rejects.
        Uri content_url = url == null ? null : Uri.parse(url);
        // Anything other than an http or https address with a host goes to the privacy step after
        // a second instead of launching an intent.
        if (!isWebUrl(content_url)) {
            Message message = handler.obtainMessage(1);
            handler.sendMessageDelayed(message, 1000);
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(content_url);
        // The splash is not finished here, so it stays beneath the browser in the back stack.
        startActivity(intent);
    }

    private static boolean isWebUrl(Uri uri) {
        if (uri == null || uri.getHost() == null || uri.getHost().isEmpty()) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }


    // 弹出用户隐私协议的弹框
    public void showPrivacyDialog() {
        // 进入app的主页
        boolean isFirst = SPUtil.getInstance().isFirst();
        // isFirst becomes true only when the user agrees, so the dialog reappears on every start
        // until then; a refusal leaves the flag false.
        if (!isFirst) {
            View view = View.inflate(this, R.layout.agreement_pop, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so neither the back key nor an outside touch closes it; only the two
            // buttons leave it.
            builder.setCancelable(false);
            builder.setTitle("用户隐私政策");
            builder.setView(view);

            TextView agreementTv = view.findViewById(R.id.agreement_tv);
            TextView privacyTv = view.findViewById(R.id.privacy_tv);

            // Opening an agreement page leaves the dialog and the splash underneath it. Type 0
            // selects the service agreement and type 1 the privacy policy, the same values
            // HomePageActivity passes.
            agreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 进入用户服务协议
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0); // 用户服务协议
                    openActivity(UserServiceActivity.class, bundle);
                }
            });

            privacyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 进入隐私政策
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1); // 隐私政策
                    openActivity(UserServiceActivity.class, bundle);
                }
            });

            builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishBase();
                }
            });

            // The agreed state is saved before navigating, so the next start takes the else branch
            // directly.
            builder.setPositiveButton(Html.fromHtml("<font color='#86C4FF'>同意</font>"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // 保存第一次进入app的状态
                    SPUtil.getInstance().setFirst(true);

                    openActivity(HomePageActivity.class);
                    finish();
                }
            });
            builder.show();
        } else {
            // Already agreed, so the dialog is skipped and the home screen replaces the splash.
            openActivity(HomePageActivity.class);
            finish();
        }
    }
}
