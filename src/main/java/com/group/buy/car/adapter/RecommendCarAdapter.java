/*
 * Shows a recommended car as a rounded picture, a name, the current retail price and the counter
 * price. Both prices go through the same text_wan string resource, and only the counter price is
 * struck through.
 */
package com.group.buy.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.HomeBean;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.util.blankj.Utils;
import com.group.buy.car.util.custom.UIUtils;

public class RecommendCarAdapter extends BaseQuickAdapter<HomeBean.HotGoodsListBean, BaseViewHolder> {

    public RecommendCarAdapter() {
        super(R.layout.item_recommend_car, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.HotGoodsListBean item) {
        ImageLoaderManager.getLoader().loadCorner(item.getPicUrl(), helper.getView(R.id.image), 5);
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.price_now, Utils.getApp().getString(R.string.text_wan, item.getRetailPrice()));
        helper.setText(R.id.price_normal, Utils.getApp().getString(R.string.text_wan, item.getCounterPrice()));
        UIUtils.setStrikeText(helper.getView(R.id.price_normal));
    }
}
