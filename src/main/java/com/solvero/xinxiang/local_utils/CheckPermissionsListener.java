/*
 * Receives the outcome of a permission request: either all granted, or the names of the
 * permissions that were refused.
 */
package com.solvero.xinxiang.local_utils;

import java.util.List;

public interface CheckPermissionsListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
