/*
 * Shows hot car types as a rounded-corner picture with a name. The list starts empty and is filled
 * later through the base adapter.
 */
package com.group.buy.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.HotTypeCarBean;
import com.group.buy.car.loader.ImageLoaderManager;

public class HotTypeCarAdapter extends BaseQuickAdapter<HotTypeCarBean, BaseViewHolder> {

    public HotTypeCarAdapter() {
        super(R.layout.item_hot_type_car, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTypeCarBean item) {
        ImageLoaderManager.getLoader().loadCorner(item.getPicUrl(), helper.getView(R.id.image), 5);
        helper.setText(R.id.name, item.getName());
    }
}
