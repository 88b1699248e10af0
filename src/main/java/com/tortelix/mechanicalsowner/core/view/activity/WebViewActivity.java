/*
 * Displays a web page from the "url" intent extra, with an optional "title" extra for the title
 * bar. setWebView turns on JavaScript, starts loading the page and keeps all navigation inside the
 * same WebView. The state view switches to loaded only when a page finishes. The back key first
 * walks back through the WebView history and leaves the screen only when there is nothing left to
 * go back to.
 */
package com.tortelix.mechanicalsowner.core.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.tortelix.mechanicalsowner.R;
import com.lorvinix.base.AbsLifecycleActivity;
import com.lorvinix.util.ClickUtils;

public class WebViewActivity extends AbsLifecycleActivity {
    @BindView(R.id.webView)
    WebView webView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.back);
        // Both extras pass through ClickUtils.nullToEmpty before use. An empty title leaves the
        // title bar text unchanged.
        String title = ClickUtils.nullToEmpty(getIntent().getStringExtra("title"));
        String url = ClickUtils.nullToEmpty(getIntent().getStringExtra("url"));
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        setWebView(url);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    private void setWebView(String url) {
        final WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.loadUrl(url);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                stateView.showSuccess();
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. When the page has history, the key is consumed and the
        // activity stays open.
        if (keyCode == 4 && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
