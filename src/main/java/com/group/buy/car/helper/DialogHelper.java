/*
 * Builds the two alert dialogs the permission flow uses, each on the activity currently in front.
 * The rationale dialog passes the user's choice back through ShouldRequest, and the settings
 * dialog opens this app's system details page. Neither can be cancelled, so only a button closes
 * them.
 */
package com.group.buy.car.helper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.group.buy.car.util.blankj.PermissionUtils;
import com.group.buy.car.util.blankj.Utils;

/**
 * Dialogs of the permission requests, shown on the activity in front.
 */
public class DialogHelper {

    /**
     * The positive button calls again(true), which asks the system once more; the negative calls
     * again(false), which reports the current state. Back or an outside tap cannot dismiss the
     * dialog without a choice.
     */
    public static void showRationaleDialog(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(Utils.getTopActivity())
                .setMessage("没有此权限将无法使用该功能，是否继续申请？")
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                    }
                })
                .setCancelable(false)
                .show();
    }

    public static void showOpenAppSettingDialog() {
        new AlertDialog.Builder(Utils.getTopActivity())
                .setMessage("权限已被拒绝，请在应用设置中打开")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package: URI selects this app's own settings page. NEW_TASK is
                        // needed because the start comes from the application context, not an
                        // activity.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + Utils.getApp().getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Utils.getApp().startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(false)
                .show();
    }
}
