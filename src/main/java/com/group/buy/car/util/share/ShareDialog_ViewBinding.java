/*
 * Binds the share dialog's four buttons: the constructor looks each one up by id in a source view
 * and stores it in the dialog's fields, and unbind clears those fields so the dialog no longer
 * holds the views.
 */
package com.group.buy.car.util.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.buy.car.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // Without an explicit view, lookups run against the dialog window's decor view, so the
        // dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", TextView.class);
        target.btnWechat = Utils.findRequiredViewAsType(source, R.id.btn_wechat, "field 'btnWechat'", TextView.class);
        target.btnWechatmoments = Utils.findRequiredViewAsType(source, R.id.btn_wechatmoments, "field 'btnWechatmoments'", TextView.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnQq = null;
        target.btnWechat = null;
        target.btnWechatmoments = null;
        target.btnCancel = null;
    }
}
