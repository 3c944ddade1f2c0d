/*
 * Adds a white title bar to the shared web page screen. The bar is made visible, titled from the
 * intent and wired to finish this activity before the parent's initData loads the URL.
 */
package com.group.buy.car;

import android.view.View;

import com.group.buy.car.constant.Keys;
import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.widget.TitleBarWhite;

/**
 * A web page under a title bar that shows page_title and whose back button closes the page.
 */
public class HtmlActivity extends HtmlForH5Activity {

    @Override
    public void initData() {
        TitleBarWhite titleBar = findViewById(R.id.title_bar);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(getIntent().getStringExtra(Keys.PAGE_TITLE));
        titleBar.setBackBtn2FinishPage(this);
        super.initData();
    }
}
