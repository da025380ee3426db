/*
 * Shows a web page in a WebView whose header title depends on the Intent's int extra "type".
 * titleName returns null, so the title is set on mHeadView in initView instead. The settings
 * enable JavaScript and DOM storage and fit wide pages to the screen, and the nested client keeps
 * followed links inside the WebView.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;

public class UserServiceActivity  extends BaseActivity {
    @BindView(R.id.user_webview)
    WebView userWebview;
    private int type;
@Override
    protected String titleName() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // A missing extra defaults to 0 and gets the user-agreement title; any other value, such
        // as 2, gets the privacy-policy title.
        type=getIntent().getIntExtra("type",0);
        if (type==0){
            mHeadView.setTitle("用户协议");

        }else {
            mHeadView.setTitle("隐私政策");
        }
        // Among the settings below, setTextZoom(120) renders text at 120 percent of its normal
        // size.
        WebSettings s = userWebview.getSettings();
        //如果访问的页面中有javascript，webview必须设置支持javascript
        s.setJavaScriptEnabled(true);
     //支持缩放
        s.setSupportZoom(true);
      //隐藏缩放控制按钮
        s.setBuiltInZoomControls(false);
        //设置使用Dom存储
        s.setDomStorageEnabled(true);
        // 设置 WebView 的文字大小
        s.setTextZoom(120);
      //支持viewport宽视口
        s.setUseWideViewPort(true);
        //调整到适合webView大小
        s.setLoadWithOverviewMode(true);

        // 设置自动适应文字大小
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //设置该类根据Url加载页面
        userWebview.setWebViewClient(new WebViewController());
        //设置硬件层
        userWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        userWebview.loadUrl("http://app-site.example/privacy.html");
    }

    @Override
    protected int initContentView() {
        return R.layout.user_service_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }
    /**
     * Loading each clicked URL in the same view and returning true keeps the link from being
     * handed to another app.
     */
    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
