/*
 * A Drawable that paints one rounded rectangle in the fill colour, with a blurred shadow of the
 * same radius around it. The Builder collects colour, shadow colour and radius, and the private
 * constructor copies them into the paint once, so changing the builder later leaves a built
 * drawable as it was. On a bounds change the drawn rectangle shrinks by the radius on each side,
 * which leaves the shadow room inside the bounds.
 */
package com.group.buy.car.helper.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of a view: the colour in a rounded rectangle with a shadow of the given radius around it.
 */
public class ShadowConfig extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int radius;

    private ShadowConfig(Builder builder) {
        radius = builder.radius;
        paint.setColor(builder.color);
        paint.setShadowLayer(builder.radius, 0, 0, builder.shadowColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Insets every side by the radius. For example, bounds 0,0,100,60 with radius 10 give a
        // rect of 10,10,90,50, which leaves a 10-pixel band for the shadow.
        rect.set(bounds.left + radius, bounds.top + radius, bounds.right - radius, bounds.bottom - radius);
    }

    @Override
    public void draw(Canvas canvas) {
        // The same radius serves as corner radius and as shadow blur.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow and the rounded corners leave pixels partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {

        private int color;
        private int shadowColor;
        private int radius;

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public ShadowConfig builder() {
            return new ShadowConfig(this);
        }
    }
}
