/*
 * Renders each brand-car category row with its name above a nested vertical list of that row's
 * child cars, which BrandCarSecondAdapter draws. A tap on a child car fills a detail-path string
 * resource with the child's id, puts a fixed host in front of it and opens the result in
 * HtmlForH5Activity.
 */
package com.group.buy.car.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.html.HtmlForH5Activity;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.UIUtils;

public class BrandCarFirstAdapter extends BaseQuickAdapter<BrandItemBean, BaseViewHolder> {

    public BrandCarFirstAdapter() {
        // No initial list is passed, so rows are supplied later through the base adapter.
        super(R.layout.item_brand_car_class, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandItemBean item) {
        helper.setText(R.id.tv_type, item.getName());
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous category's cars.
        BrandCarSecondAdapter childAdapter = new BrandCarSecondAdapter(item.getChildren());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_child);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast assumes the row's context is an Activity; any other context throws
                // ClassCastException here.
                Activity activity = (Activity) mContext;
                // The position indexes item.getChildren(), the same list the child adapter shows,
                // so the tapped car and its id line up.
                String url = Utils.getApp().getString(R.string.url_car_detail, item.getChildren().get(position).getId());
                String html = "https://h5.shop.example" + url;
                UIUtils.openActivityForHtml(activity, HtmlForH5Activity.class, html);
            }
        });
    }
}
