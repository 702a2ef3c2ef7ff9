package com.hjq.permissions;

import java.util.List;

/**
 * Replacement for the XXPermissions callback: onGranted gets the granted permissions and whether
 * that is all of them.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
