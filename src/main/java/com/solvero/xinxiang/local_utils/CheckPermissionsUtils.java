/*
 * Checks which of the given permissions are not yet granted. If none are missing it reports
 * success at once; otherwise it asks the fragment to request the missing ones and stores the
 * listener. The listener is answered when the fragment passes the system's answer to
 * onRequestPermissionsResult. The single shared instance holds one pending listener, so a second
 * request made before that answer replaces the first listener.
 */
package com.solvero.xinxiang.local_utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that are not granted yet and reports the outcome to the listener.
 */
public class CheckPermissionsUtils {

    private static final int REQUEST_CODE = 0x10;
    private static final CheckPermissionsUtils INSTANCE = new CheckPermissionsUtils();

    public final String[] neededPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private CheckPermissionsListener mListener;

    public static CheckPermissionsUtils getInstance() {
        return INSTANCE;
    }

    public void requestPermissionsFragment(Activity activity, Fragment fragment, String[] permissions, CheckPermissionsListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only the missing permissions are requested; for example, if fine location is already
            // granted, only coarse location is asked for.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            mListener = listener;
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Answers carrying another request code, or arriving with no pending listener, are
        // ignored.
        if (requestCode != REQUEST_CODE || mListener == null) return;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
        }
        CheckPermissionsListener listener = mListener;
        // The listener is cleared before the callback, so a listener that starts a new request can
        // store its own listener.
        mListener = null;
        if (denied.isEmpty()) listener.onGranted();
        else listener.onDenied(denied);
    }
}
