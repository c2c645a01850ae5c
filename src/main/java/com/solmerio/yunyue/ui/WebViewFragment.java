/*
 * Hosts a full-screen WebView that loads the URL passed under WEB_URL, shows a gradient progress
 * bar while pages load and puts page titles in the custom action bar. Titles go into titleStack as
 * pages report them, and onPageFinished shows the last one. onBackPressed pops one entry for each
 * WebView history step and finishes the activity when no history or title remains. An empty URL
 * closes the container instead of loading anything.
 */
package com.solmerio.yunyue.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.base.BaseContainerActivity;
import com.solmerio.yunyue.common.base.BaseYunYueFragment;
import com.solmerio.yunyue.common.ui.MTCustomActionBarMenu;
import com.solmerio.yunyue.wight.GradientProgressBar;

import java.util.LinkedList;

public class WebViewFragment extends BaseYunYueFragment {
    WebView wvContent;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from onCreateView, which inflates fragment_webview directly.
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
    MTCustomActionBarMenu myActionBar;
    /**
     * 初始化根布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_webview, container, false);
    }
    @Override
    public boolean isBackPressed() {
        return true;
    }
    private String currentUrl;
    private boolean showDocumentTitle = true;
    /**
     * Ordered list of distinct page titles; the last entry is the one shown in the action bar.
     */
    private LinkedList<String> titleStack = new LinkedList<>();
    private boolean forceClose = false;

    @Override
    public void onBackPressed() {
        // Walks WebView history first. E.g. after pages titled A then B the stack is [A, B]; back
        // goes to A and drops B, and onPageFinished then shows A, which is not re-added because it
        // is already present. With history but an empty title stack the activity finishes even
        // though goBack was issued.
        if(!forceClose && wvContent.canGoBack()) {
            wvContent.goBack();
            if(showDocumentTitle) {
                if( titleStack.size() > 0) {
                    titleStack.removeLast();
                }else {
                    getActivity().finish();
                }
            }
        }else {
            getActivity().finish();
        }
    }

    GradientProgressBar wvProgressBar;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myActionBar = view.findViewById(R.id.myActionBar);
        wvContent = (WebView) view.findViewById(R.id.wvContent);
        wvProgressBar = view.findViewById(R.id.wvProgressBar);

        myActionBar.setBackOnClickListener(this);

        Bundle bundle = getArguments();        //获取传递来的数据
        if(bundle != null) {
            currentUrl = bundle.getString("WEB_URL");
            // An empty or missing URL asks a BaseContainerActivity host to go back and skips
            // WebView setup; with no arguments at all, nothing is loaded.
            if(TextUtils.isEmpty(currentUrl)) {
                if(getActivity() != null && getActivity() instanceof BaseContainerActivity) {
                    BaseContainerActivity baseContainerActivity = (BaseContainerActivity) getActivity();
                    baseContainerActivity.onBackPressed(true);
                }
                return;
            }
            initWebView(currentUrl);
        }

    }

    /**
     * Checked and reset in onReceivedTitle; while it is true, the next reported title is not
     * recorded.
     */
    private boolean failing = false;

    private void initWebView(String url) {

        WebSettings ws = wvContent.getSettings();

        // Wide viewport with overview mode fits the page to the screen width. Script, DOM storage,
        // database, app cache, file and content access are enabled, while saving passwords and
        // form data is turned off.
        ws.setUseWideViewPort(true);//将图片调整到适合webView的大小
        ws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        ws.setJavaScriptEnabled(true);
        ws.setAllowFileAccess(true);
        ws.setDomStorageEnabled(true);
        ws.setAllowContentAccess(true);
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setSavePassword(false);
        ws.setSaveFormData(false);

        // 设置 WebChromeClient 对象
        wvContent.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if(wvProgressBar == null) {     //因为本处的ProgressBar用的不是常规ProgressBar，而是自定义控件，所以代码有所不同
                    return;
                }
                // At 100 the bar is filled and then hidden 300 ms later through a Handler on the
                // calling thread's looper; any lower value makes a hidden bar visible again, so
                // each new load shows it once more.
                if(newProgress == 100){
                    wvProgressBar.setCurrentProgress(100);
                    // 加载完成后延迟300毫秒隐藏进度条
                    Handler handler=new Handler();
                    Runnable runnable=new  Runnable(){
                        @Override
                        public void run() {
                            if(wvProgressBar != null) {
                                wvProgressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    };
                    handler.postDelayed(runnable, 300);
                }else {
                    if (View.INVISIBLE == wvProgressBar.getVisibility()) {
                        wvProgressBar.setVisibility(View.VISIBLE);
                    }
                    wvProgressBar.setCurrentProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title is appended only when title tracking is on, the title is non-null and it
                // is not already present, so revisiting a page never adds its title twice.
                if(showDocumentTitle && title != null && !failing && !titleStack.contains(title)) {
                    titleStack.addLast(title);
                }
                failing = false;
            }
        });

        // 证书校验失败时不加载页面
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        wvContent.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The action bar follows the newest stack entry once a page finishes; with an
                // empty stack the title is left unchanged.
                if(showDocumentTitle && titleStack.size() > 0) {
                    myActionBar.setTitle(titleStack.getLast());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(wvContent != null) {
                    currentUrl = url;
                }
                // Returning false lets the WebView load the link itself; currentUrl only records
                // it.
                return false;
            }
        });

        currentUrl = url;
        // 在最后加载页面
        wvContent.loadUrl(currentUrl);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and the field cleared before the base onDestroy runs.
        if(wvContent != null) {
            wvContent.destroy();
            wvContent = null;
        }
        super.onDestroy();
    }
}
