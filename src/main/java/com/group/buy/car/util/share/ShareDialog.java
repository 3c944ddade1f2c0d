/*
 * A dialog with one click listener shared by the four buttons. Each click first closes the dialog,
 * then maps the clicked view to a ShareType by identity and passes it to the listener set through
 * setOnShareClickListener. The listener can be set or replaced at any time before the click.
 */
package com.group.buy.car.util.share;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.group.buy.car.R;

/**
 * Offers QQ, WeChat and Moments; a pick tells the listener its type and closes, cancel only closes.
 */
public class ShareDialog extends Dialog {

    TextView btnQq;
    TextView btnWechat;
    TextView btnWechatmoments;
    TextView btnCancel;
    private OnShareClickListener onShareClickListener;

    public ShareDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        PerfectClickListener clickListener = new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The dialog closes before the callback runs. A listener that opens another screen
                // or dialog therefore does so after this one has already been dismissed.
                dismiss();
                if (v != btnCancel && onShareClickListener != null) {
                    // Views are compared by reference. Any clicked view other than the cancel, QQ
                    // or WeChat buttons falls through to WechatMoments.
                    onShareClickListener.onShart(v == btnQq ? ShareType.QQ
                            : v == btnWechat ? ShareType.Wechat : ShareType.WechatMoments);
                }
            }
        };
        btnQq.setOnClickListener(clickListener);
        btnWechat.setOnClickListener(clickListener);
        btnWechatmoments.setOnClickListener(clickListener);
        btnCancel.setOnClickListener(clickListener);
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public void showDialog() {
        show();
    }

    public enum ShareType {
        QQ, Wechat, WechatMoments
    }

    public interface OnShareClickListener {
        void onShart(ShareType type);
    }
}
