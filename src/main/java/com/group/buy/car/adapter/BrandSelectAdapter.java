/*
 * Shows brand groups, each with its key as a header over a nested list of brands drawn by
 * BrandItemAdapter. This adapter does not act on a tapped brand itself. It posts the brand bean on
 * the default EventBus, and any subscriber for that type handles it.
 */
package com.group.buy.car.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.HomeBean;

import org.greenrobot.eventbus.EventBus;

public class BrandSelectAdapter extends BaseQuickAdapter<HomeBean.BrandGroupsBean, BaseViewHolder> {

    public BrandSelectAdapter() {
        super(R.layout.item_car_brand, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.BrandGroupsBean item) {
        helper.setText(R.id.tv_type, item.getKey());
        // The child adapter is rebuilt on every bind, so a recycled row shows only this group's
        // brands.
        BrandItemAdapter childAdapter = new BrandItemAdapter(item.getBrands());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_child);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event object is the brand bean itself, so subscribers must take
                // HomeBean.BrandGroupsBean.BrandsBean.
                EventBus.getDefault().post(item.getBrands().get(position));
            }
        });
    }
}
