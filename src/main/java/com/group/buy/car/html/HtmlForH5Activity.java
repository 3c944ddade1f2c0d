/*
 * Shows a web page that fills the layout. initView configures the WebView with JavaScript and DOM
 * storage, and initData then loads the URL taken from the intent, so it relies on the WebView that
 * initView creates.
 */
package com.group.buy.car.html;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.group.buy.car.R;
import com.group.buy.car.base.BaseActivity;
import com.group.buy.car.constant.Keys;

/**
 * Shows the H5 page given as html_url.
 */
public class HtmlForH5Activity extends BaseActivity {

    private WebView webView;

    @Override
    public int initLayout() {
        return R.layout.activity_html;
    }

    @Override
    public void initView() {
        addMarginTopEqualStatusBarHeight(null);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        webView.loadUrl(getIntent().getStringExtra(Keys.HTML_URL));
    }
}
