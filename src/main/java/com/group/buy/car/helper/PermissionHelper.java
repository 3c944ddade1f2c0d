/*
 * Wraps PermissionUtils so callers can request one permission or permission group with simple
 * callbacks. Each public method names its permission and funnels into the three-argument request,
 * which attaches a rationale dialog and forwards a grant to the granted listener. On denial, it
 * shows the app-settings dialog if anything was denied permanently. Only the two-argument
 * requestPhone passes a denied listener; every other entry point passes null, so a denial reaches
 * the caller only through that overload.
 */
package com.group.buy.car.helper;

import com.group.buy.car.util.blankj.PermissionUtils;

import java.util.List;

public class PermissionHelper {

    /**
     * Asks for a single permission, while the other methods ask for whole permission groups.
     */
    public static void requestAudio(OnPermissionGrantedListener onGrantedListener) {
        request(onGrantedListener, "android.permission.RECORD_AUDIO");
    }

    public static void requestStorage(OnPermissionGrantedListener onGrantedListener){
        request(onGrantedListener,"android.permission-group.STORAGE");
    }

    public static void requestCamera(OnPermissionGrantedListener onGrantedListener) {
        request(onGrantedListener, "android.permission-group.CAMERA");
    }


    public static void requestPhone(OnPermissionGrantedListener onGrantedListener) {
        request(onGrantedListener, "android.permission-group.PHONE");
    }


    public static void requestPhone(OnPermissionGrantedListener onGrantedListener, OnPermissionDeniedListener onPermissionDeniedListener) {
        request(onGrantedListener, onPermissionDeniedListener, "android.permission-group.PHONE");
    }


    public static void requestSms(OnPermissionGrantedListener onGrantedListener) {
        request(onGrantedListener, "android.permission-group.SMS");
    }

    public static void requestLocation(OnPermissionGrantedListener onGrantedListener) {
        request(onGrantedListener, "android.permission-group.LOCATION");
    }


    /**
     * Shorthand with no denied listener; the null is checked before the listener is used.
     */
    private static void request(PermissionHelper.OnPermissionGrantedListener onGrantedListener,
                                String... permissions) {
        request(onGrantedListener, null, permissions);
    }

    private static void request(PermissionHelper.OnPermissionGrantedListener onGrantedListener,
                                PermissionHelper.OnPermissionDeniedListener onDeniedListener,
                                String... permissions) {
        // Permissions are set first, then the rationale and callback are registered, and request()
        // starts the prompt last. This order puts both handlers in place before any result can
        // arrive.
        PermissionUtils.permission(permissions)
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // The dialog receives shouldRequest, so the user's choice there decides
                        // whether the prompt goes ahead.
                        DialogHelper.showRationaleDialog(shouldRequest);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // A null listener is allowed, so a grant with no listener simply does
                        // nothing.
                        if (onGrantedListener != null) {
                            onGrantedListener.onPermissionGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        // Permanently denied permissions can no longer be prompted for, so the
                        // user is sent to app settings. The denied listener still fires
                        // afterwards: one forever-denied permission shows this dialog and then
                        // calls the listener.
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogHelper.showOpenAppSettingDialog();
                        }
                        if (onDeniedListener != null) {
                            onDeniedListener.onPermissionDenied();
                        }
                    }
                })
                .request();
    }

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }
}
