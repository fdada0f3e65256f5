// Replacement for XXPermissions 6.x (com.hjq.permissions, not served): permission names.
package com.hjq.permissions;

import android.Manifest;

/**
 * Only four of the library's many permission names.
 */
public class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
}
