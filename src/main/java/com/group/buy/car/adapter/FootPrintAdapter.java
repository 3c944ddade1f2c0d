/*
 * Lists footprint entries as text labels. Each label gets a shadowed background from ShadowHelper,
 * with 15 passed as its argument, and shows the entry's name.
 */
package com.group.buy.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.group.buy.car.R;
import com.group.buy.car.bean.FootPrintBean;
import com.group.buy.car.helper.shadow.ShadowHelper;

public class FootPrintAdapter extends BaseQuickAdapter<FootPrintBean.ListBean, BaseViewHolder> {

    public FootPrintAdapter() {
        super(R.layout.item_foot_print, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintBean.ListBean item) {
        ShadowHelper.setShadowBgForView(helper.getView(R.id.tv), 15);
        helper.setText(R.id.tv, item.getName());
    }
}
