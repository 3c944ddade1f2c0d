/*
 * Gives a view a shadow background by installing a drawable built from a ShadowConfig.Builder. It
 * offers two versions: one where the caller supplies every setting, and one with fixed colors.
 */
package com.group.buy.car.helper.shadow;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.group.buy.car.R;
import com.group.buy.car.util.blankj.SizeUtils;
import com.group.buy.car.util.blankj.Utils;

/**
 * View 阴影效果管理类 只需要外层布局一个
 */
public class ShadowHelper {
    /**
     * Switches the view to software rendering, then sets the drawable built by builder.builder().
     * The caller supplies the colors and the radius.
     */
    public static void setShadowBgForView(View relativeLayout, ShadowConfig.Builder builder) {
        //设置阴影
        relativeLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(relativeLayout, builder.builder());
    }

    /**
     * Preset version with a white fill, the shared shadow_common color, and a radius given in dp
     * and converted to pixels; for example, 4 dp gives about 8 px at 2x density.
     */
    public static void setShadowBgForView(View relativeLayout, float radius) {
        //设置阴影
        relativeLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(relativeLayout, new ShadowConfig.Builder()
                .setColor(Utils.getApp().getResources().getColor(R.color.white))
                .setShadowColor(Utils.getApp().getResources().getColor(R.color.shadow_common))
                .setRadius(SizeUtils.dp2px(radius)).builder());
    }
}
