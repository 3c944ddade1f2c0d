/*
 * Builds and shows a short Snackbar in a fluent chain: with(view) starts a builder, the setters
 * record the text, text colour and an optional background resource, and show() applies them.
 * showError() overwrites the colour and background fields of the same builder before showing, so a
 * later show() on that builder keeps those values. No state is shared between builders.
 */
package com.group.buy.car.util.blankj;

import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

public final class SnackbarUtils {

    private static final int COLOR_ERROR = 0xFFE53935;

    private final View view;
    private CharSequence message = "";
    private int messageColor = Color.WHITE;
    /**
     * -1 means no resource was chosen, and show() then leaves the Snackbar's own background in
     * place.
     */
    private int bgResource = -1;

    private SnackbarUtils(View view) {
        this.view = view;
    }

    public static SnackbarUtils with(View view) {
        return new SnackbarUtils(view);
    }

    public SnackbarUtils setMessage(CharSequence msg) {
        message = msg;
        return this;
    }

    public SnackbarUtils setMessageColor(int color) {
        messageColor = color;
        return this;
    }

    public SnackbarUtils setBgResource(int bgResource) {
        this.bgResource = bgResource;
        return this;
    }

    public Snackbar show() {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        // The text view is looked up inside the Snackbar's own layout by the support design
        // library's id, because the Snackbar offers no direct setter for its text colour.
        TextView textView = snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        textView.setTextColor(messageColor);
        if (bgResource != -1) {
            snackbar.getView().setBackgroundResource(bgResource);
        }
        snackbar.show();
        return snackbar;
    }

    /**
     * White text on a red bar.
     */
    public void showError() {
        // These assignments replace anything set through the setters, so show() applies white text
        // and no resource. The red colour is then set on the view after it is shown. For example,
        // setBgResource(x).showError() ignores x.
        messageColor = Color.WHITE;
        bgResource = -1;
        show().getView().setBackgroundColor(COLOR_ERROR);
    }
}
