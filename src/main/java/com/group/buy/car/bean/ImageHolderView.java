/*
 * Turns banner entries into image views for a ConvenientBanner carousel. createView builds one
 * stretched ImageView per holder, and UpdateUI then fills that view from the entry.
 */
package com.group.buy.car.bean;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.group.buy.car.loader.ImageLoaderManager;

public class ImageHolderView implements Holder<ImageBannerBean> {
    /**
     * Only createView sets this, so UpdateUI depends on createView having run first for this
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, ImageBannerBean data) {
        // For "net", icon is loaded as a remote image through the shared loader. For "loc", icon
        // is parsed as a drawable resource id, and a non-numeric icon throws
        // NumberFormatException. Any other type leaves the view untouched.
        switch (data.type) {
            case "net":
                ImageLoaderManager.getLoader().defLoad(data.icon, imageView);
                break;
            case "loc":
                imageView.setImageResource(Integer.parseInt(data.icon));
                break;
            default:
                break;
        }
    }
}
