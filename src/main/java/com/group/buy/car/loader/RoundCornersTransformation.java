/*
 * A Glide bitmap transformation that rounds corners by a fixed pixel radius. equals, hashCode and
 * updateDiskCacheKey all use the radius and corner type, so Glide's caches treat two instances
 * with the same settings as one and keep results for different radii apart.
 */
package com.group.buy.car.loader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds the corners of the picture by a radius in pixels.
 */
public class RoundCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL
    }

    private static final String ID = "com.group.buy.car.loader.RoundCornersTransformation";

    private final int radius;
    private final CornerType cornerType;

    public RoundCornersTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // cornerType is not read here; every corner is rounded by the radius.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornersTransformation && ((RoundCornersTransformation) o).radius == radius
                && ((RoundCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is ID followed by the radius and the enum name, so radius 16 appends "16ALL". It
        // has to differ whenever the output would, or the disk cache returns the wrong picture.
        messageDigest.update((ID + radius + cornerType).getBytes(CHARSET));
    }
}
