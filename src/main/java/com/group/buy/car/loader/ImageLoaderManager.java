/*
 * A single shared loader that wraps Glide. defLoad loads a URL unchanged, and loadCorner rounds
 * the picture through RoundCornersTransformation. Each request is bound to its target view, so
 * Glide follows that view's lifecycle.
 */
package com.group.buy.car.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.group.buy.car.util.blankj.SizeUtils;

/**
 * Loads network images into views with Glide; corner radii are given in dp.
 */
public class ImageLoaderManager {

    private static final ImageLoaderManager sLoader = new ImageLoaderManager();

    public static ImageLoaderManager getLoader() {
        return sLoader;
    }

    public void defLoad(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadCorner(String url, ImageView imageView, int radius) {
        // Rounds all corners and starts from fresh default options.
        loadCorner(url, imageView, radius, RoundCornersTransformation.CornerType.ALL, new RequestOptions());
    }

    public void loadCorner(String url, ImageView imageView, int radius, RoundCornersTransformation.CornerType cornerType,
                           RequestOptions requestOptions) {
        // Converts the radius from dp to pixels here; for example, 8 dp at density 2 gives 16 px.
        // The transform is applied on top of the given options.
        Glide.with(imageView).load(url)
                .apply(requestOptions.transform(new RoundCornersTransformation(SizeUtils.dp2px(radius), cornerType)))
                .into(imageView);
    }
}
