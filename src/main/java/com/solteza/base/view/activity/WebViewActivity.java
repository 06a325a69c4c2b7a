/*
 * Shows a remote page or inline HTML under the shared title bar, without AutoSize scaling.
 * initViews configures the WebView and installs a chrome client, then loads the "url" extra, or
 * the "data" extra if url is empty. Next it sets up the title bar and the optional subtitle header
 * from other extras. The chrome client drives the progress bar and uses the page title only when
 * no "title" extra was given. The title-bar back button, the back key and onBackPressed all step
 * back through web history before leaving. onDestroy tears down the WebView before calling super.
 */
package com.solteza.base.view.activity;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.solteza.base.R;
import com.solteza.base.R2;

public class WebViewActivity extends BaseTitleNoAutoSizeActivity {
    /**
     * These views come from activity_web_view, which getContentView attaches inside the base
     * container.
     */
    @BindView(R2.id.webview)
    WebView mWebView;
    @BindView(R2.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R2.id.root)
    ViewGroup root;
    @BindView(R2.id.message_title_layout)
    View messageTitleLayout;
    @BindView(R2.id.sub_title)
    TextView subTitleView;
    @BindView(R2.id.sub_title_time)
    TextView subTitleTimeView;

    /**
     * url and data come from intent extras. title holds the "title" extra and stays null when the
     * bar is hidden, because initTitle then never runs.
     */
    private String url;
    private String data;
    private String title;

    @Override
    protected View getContentView(ViewGroup rootView) {
        return getLayoutInflater().inflate(R.layout.activity_web_view, rootView, true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Settings and the chrome client are installed before loadPage, so the first load already
        // uses them.
        initWebViewSettings();
        setSwipeBackEnable(false);
        // start marks the beginning of the timing that is logged at the end of this method.
        long start = System.currentTimeMillis();
        url = getIntent().getStringExtra("url");
        data = getIntent().getStringExtra("data");
        // url takes priority over data; see loadPage.
        loadPage();
        boolean hideTitle = getIntent().getBooleanExtra("hideTitle", false);
        // The divider is requested by default unless the extra is false; it is ignored when the
        // title is hidden.
        boolean showTitleLine = getIntent().getBooleanExtra("showTitleLine", true);
        if (hideTitle) {
            hideTitle();
        } else {
            initTitle(showTitleLine);
        }
        String subTitle = getIntent().getStringExtra("subTitle");
        String subTitleTime = getIntent().getStringExtra("subTitleTime");
        // The header is shown only for a non-empty subtitle; a missing time extra gives a null
        // that TextView shows as empty text.
        if (TextUtils.isEmpty(subTitle)) {
            messageTitleLayout.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subTitle);
            subTitleTimeView.setText(subTitleTime);
            messageTitleLayout.setVisibility(View.VISIBLE);
        }
        Log.d("time-cost", "cost time: " + (System.currentTimeMillis() - start));
    }

    @SuppressLint("JavascriptInterface")
    public void initWebViewSettings() {
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging is turned on only when the app is built debuggable; the API 19
            // check is needed because the method does not exist earlier.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持Javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 支持内容重新布局
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(true); // 是否显示缩放按钮，默认false
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAppCacheEnabled(true);// 开启缓存
        webSettings.setDomStorageEnabled(true);// 开启本地存储功能
        webSettings.setGeolocationEnabled(true);// 开启定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);// 设置缓存大小
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);// 启用或禁止WebView中的插件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存，仅从网络获取数据
        // Scripts in file: URLs may not reach other origins or other local files, even though file
        // access itself is allowed.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 设置缓存
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no "title" extra exists, and only if it is
                // non-empty and has no case-sensitive "uni" anywhere. For example, "Help" is shown
                // centered, but "Community" is skipped. Each later page title replaces the
                // previous one.
                if (TextUtils.isEmpty(WebViewActivity.this.title) && !TextUtils.isEmpty(title) && !title.contains("uni")) {
                    setTitle(title, TITLE_ALIGN_CENTER);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar shows for any value below 100 (e.g. 40) and hides at 100.
                if (progressBar != null && newProgress != 100) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

    }

    public void loadPage() {
        // If both url and data are empty, nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        } else if (!TextUtils.isEmpty(data)) {
            // The charset is given in the MIME type; the null encoding means the HTML is not
            // base64.
            mWebView.loadData(data, "text/html; charset=UTF-8", null);
        }
    }

    @OnClick({R2.id.title_back_btn})
    void onClicked(View view) {
        // The click steps back in web history first and closes the activity only when no history
        // is left.
        if (view.getId() == R.id.title_back_btn) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    private void initTitle(boolean showTitleLine) {
        // This always applies a transparent light status bar, whatever the lightStatusBar flag
        // says.
        StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT, true);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title, TITLE_ALIGN_CENTER);
        }
        setLeftIon(R.drawable.title_back_icon);
        // A false value does not hide the line; it keeps whatever visibility the layout gives it.
        if (showTitleLine) {
            showTitleLine();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so onBackPressed is reached only when the WebView
        // has no history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The null check covers back presses after onDestroy has cleared mWebView.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped, emptied, detached from its client and destroyed in that order.
        // The finally block makes sure super.onDestroy runs even if teardown throws.
        try {
            if (mWebView != null) {
                //清除所有资源文件与文档
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                mWebView.destroy();
                // Clearing the field makes the null checks in onBackPressed and onClicked skip the
                // destroyed view.
                mWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
