/*
 * Renders one user order card: a status label on a blue or red background chosen by status code,
 * the first goods item's picture, name and price, and the first order-goods entry's time and
 * deposit. Each section is bound only when its data is present, so views of a missing section keep
 * whatever a recycled holder last showed.
 */
package com.group.buy.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.UserOrderBean;
import com.group.buy.car.helper.shadow.ShadowHelper;
import com.group.buy.car.loader.ImageLoaderManager;
import com.group.buy.car.util.blankj.Utils;

public class OrderAdapter extends BaseQuickAdapter<UserOrderBean.ListBean, BaseViewHolder> {

    public OrderAdapter() {
        super(R.layout.item_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserOrderBean.ListBean item) {
        ShadowHelper.setShadowBgForView(helper.getView(R.id.ll_root), 4);
        if (item.getOrder() != null) {
            // Status value "0" shows the order type's label instead of the status label. Only the
            // order itself is checked for null; getStatus() and getType() are assumed non-null.
            if ("0".equals(item.getOrder().getStatus().getValue())) {
                helper.setText(R.id.order_status, item.getOrder().getType().getLabel());
            } else {
                helper.setText(R.id.order_status, item.getOrder().getStatus().getLabel());
            }
            // Codes 201, 301, 302, 303, 401 and 402 get the blue background, and any other value,
            // including "0" or null, gets red. For example, "302" is blue and "202" is red.
            if ("201".equals(item.getOrder().getStatus().getValue()) || "301".equals(item.getOrder().getStatus().getValue()) || "302".equals(item.getOrder().getStatus().getValue()) || "303".equals(item.getOrder().getStatus().getValue()) || "401".equals(item.getOrder().getStatus().getValue()) || "402".equals(item.getOrder().getStatus().getValue())) {
                helper.setBackgroundRes(R.id.order_status, R.drawable.color_blue);
            } else {
                helper.setBackgroundRes(R.id.order_status, R.drawable.color_red);
            }
        }
        // Only the first goods entry is shown, and the price resource takes the retail price and
        // the unit as its two arguments.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            ImageLoaderManager.getLoader().loadCorner(item.getGoods().get(0).getPicUrl(), helper.getView(R.id.image),3);
            helper.setText(R.id.name, item.getGoods().get(0).getName());
            helper.setText(R.id.price, Utils.getApp().getString(R.string.text_group_price, item.getGoods().get(0).getRetailPrice(), item.getGoods().get(0).getUnit()));
        }
        if (item.getOrderGoods() != null && item.getOrderGoods().size() > 0) {
            helper.setText(R.id.time, item.getOrderGoods().get(0).getAddTime());
            // The yuan suffix is appended by string concatenation, so a deposit of 500 shows as
            // "500元".
            helper.setText(R.id.reserve_money, item.getOrderGoods().get(0).getDepositPrice()+"元");
        }
    }
}
