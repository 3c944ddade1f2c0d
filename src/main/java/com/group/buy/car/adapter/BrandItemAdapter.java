/*
 * Binds one brand inside a brand group: its logo through the default image loader, its name and a
 * sale count formatted with a string resource. BrandSelectAdapter creates one of these for each
 * group, passing that group's brand list.
 */
package com.group.buy.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.util.blankj.Utils;

import java.util.List;

public class BrandItemAdapter extends BaseQuickAdapter<HomeBean.BrandGroupsBean.BrandsBean, BaseViewHolder> {

    public BrandItemAdapter(List<HomeBean.BrandGroupsBean.BrandsBean> data) {
        super(R.layout.item_car_brand_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.BrandGroupsBean.BrandsBean item) {
        ImageLoaderManager.getLoader().defLoad(item.getPicUrl(), helper.getView(R.id.brand_image));
        helper.setText(R.id.brand_name, item.getName());
        // The sale count is a format argument, so the resource's placeholder must match the type
        // getSaleCount returns.
        helper.setText(R.id.brand_sale_num, Utils.getApp().getString(R.string.text_brand_sale_num, item.getSaleCount()));
    }
}
