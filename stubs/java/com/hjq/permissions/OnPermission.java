// Replacement for XXPermissions 6.x (com.hjq.permissions, not served): the answer to a request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    // quick: a permission was denied for good (Android will not ask again).
    void noPermission(List<String> denied, boolean quick);
}
