/*
 * Expands each requested name through getGroupPermissions and keeps only permissions the manifest
 * declares, without duplicates. request() finds which of them are still missing. If none are, the
 * callback hears at once; otherwise a headless PermissionFragment joins the front activity and
 * asks the system. The fragment may show a rationale first, then sorts every kept permission into
 * granted, denied and denied forever, removes itself and calls onGranted or onDenied. The callback
 * must be set before request, and the front activity must be a FragmentActivity.
 */
package com.group.buy.car.util.blankj;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Requests permissions, or the permissions of a group that the manifest asks for, from the activity in
 * front, and reports the answer to one callback.
 */
public final class PermissionUtils {

    /**
     * Declared permissions after group expansion, in the order first seen; the fragment judges its
     * result over this whole list.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private OnRationaleListener mOnRationaleListener;
    private FullCallback mFullCallback;

    private PermissionUtils(String... permissions) {
        List<String> requested = getRequestedPermissions();
        for (String permission : permissions) {
            for (String p : getGroupPermissions(permission)) {
                // Undeclared names are dropped silently. For example, asking for the STORAGE group
                // with only READ_EXTERNAL_STORAGE declared keeps just that one.
                if (requested.contains(p) && !mPermissions.contains(p)) {
                    mPermissions.add(p);
                }
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        mOnRationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        mFullCallback = callback;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // Also reached when mPermissions is empty, so a request for only undeclared permissions
        // gets onGranted with an empty list.
        if (denied.isEmpty()) {
            // mFullCallback must be set here. No rationale or dialog runs when everything is
            // already granted.
            mFullCallback.onGranted(mPermissions);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.utils = this;
        ((FragmentActivity) Utils.getTopActivity()).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitNow();
        // commitNow attaches the fragment synchronously, so it can call requestPermissions
        // straight away.
        fragment.request(denied.toArray(new String[0]));
    }

    private static List<String> getRequestedPermissions() {
        try {
            String[] requested = Utils.getApp().getPackageManager().getPackageInfo(
                    Utils.getApp().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest declares none, and the empty list
            // then filters out everything.
            return requested == null ? Collections.<String>emptyList() : Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Maps a group name to its member permissions; any other string, including a single
     * permission, passes through as a one-element array. For example, LOCATION yields fine and
     * coarse location.
     */
    private static String[] getGroupPermissions(String permission) {
        switch (permission) {
            case "android.permission-group.CAMERA":
                return new String[]{"android.permission.CAMERA"};
            case "android.permission-group.STORAGE":
                return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            case "android.permission-group.PHONE":
                return new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE",
                        "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG",
                        "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP",
                        "android.permission.PROCESS_OUTGOING_CALLS"};
            case "android.permission-group.SMS":
                return new String[]{"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS",
                        "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH",
                        "android.permission.RECEIVE_MMS"};
            case "android.permission-group.LOCATION":
                return new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            default:
                return new String[]{permission};
        }
    }

    /**
     * Asks the system from the activity in front and takes its answer; removed again once answered.
     */
    public static class PermissionFragment extends Fragment {

        private static final int REQUEST_CODE = 1;
        private PermissionUtils utils;

        void request(final String[] permissions) {
            boolean showRationale = false;
            for (String permission : permissions) {
                // True if any missing permission is due a rationale, which the system reports when
                // it was denied before without "don't ask again".
                showRationale |= shouldShowRequestPermissionRationale(permission);
            }
            // Without a listener the system dialog opens directly, even when a rationale is due.
            if (showRationale && utils.mOnRationaleListener != null) {
                utils.mOnRationaleListener.rationale(new OnRationaleListener.ShouldRequest() {
                    @Override
                    public void again(boolean again) {
                        if (again) {
                            requestPermissions(permissions, REQUEST_CODE);
                        } else {
                            // Declining skips the system dialog. The empty arrays make every
                            // permission fall back to checkSelfPermission, so the current state is
                            // reported and the fragment still removes itself.
                            onRequestPermissionsResult(REQUEST_CODE, new String[0], new int[0]);
                        }
                    }
                });
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (String permission : utils.mPermissions) {
                int index = Arrays.asList(permissions).indexOf(permission);
                // Permissions absent from this result, such as those granted before the request,
                // are checked afresh rather than counted as denied.
                boolean isGranted = index < 0
                        ? ContextCompat.checkSelfPermission(Utils.getApp(), permission) == PackageManager.PERMISSION_GRANTED
                        : grantResults[index] == PackageManager.PERMISSION_GRANTED;
                if (isGranted) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    // After a denial, a false rationale flag marks the permission as denied
                    // forever; such a permission lands in both lists.
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        deniedForever.add(permission);
                    }
                }
            }
            // Removed before the callback; commitAllowingStateLoss lets the removal go through
            // even after the activity has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // onGranted runs only when every kept permission is granted. Otherwise onDenied
            // receives the forever subset and the full denied list, and the granted ones are not
            // passed on.
            if (denied.isEmpty()) {
                utils.mFullCallback.onGranted(granted);
            } else {
                utils.mFullCallback.onDenied(deniedForever, denied);
            }
        }
    }

    public interface OnRationaleListener {

        /**
         * The flow waits until again is called: true asks the system, and false reports the
         * current state.
         */
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {

        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }
}
