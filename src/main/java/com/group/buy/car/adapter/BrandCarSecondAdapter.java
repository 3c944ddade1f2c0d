/*
 * Binds one car of a brand category: its picture from the default loader, its name, its price
 * range and an on-sale count formatted through a string resource. BrandCarFirstAdapter uses it as
 * the nested list inside each category row.
 */
package com.group.buy.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.BrandItemBean;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.util.blankj.Utils;

import java.util.List;

public class BrandCarSecondAdapter extends BaseQuickAdapter<BrandItemBean.ChildrenBean, BaseViewHolder> {

    public BrandCarSecondAdapter(List<BrandItemBean.ChildrenBean> data) {
        super(R.layout.item_brand_car_class_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandItemBean.ChildrenBean item) {
        // The spacer is hidden only for the first row. Both branches are needed because a recycled
        // holder keeps the visibility it had for its last position.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.space, true);
        } else {
            helper.setGone(R.id.space, false);
        }
        ImageLoaderManager.getLoader().defLoad(item.getPicUrl(), helper.getView(R.id.image));
        helper.setText(R.id.car_name, item.getName());
        helper.setText(R.id.car_price, item.getPriceRange());
        helper.setText(R.id.car_type_num, Utils.getApp().getString(R.string.text_onSale_car_num, item.getSaleCount()));
    }
}
