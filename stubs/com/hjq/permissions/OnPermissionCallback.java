// Stand-in for XXPermissions' OnPermissionCallback: hears which asked-for permissions were
// granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * permissions are the granted ones; all is true when every asked-for permission is granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * permissions are the denied ones; never is true when Android will not ask for one of them
     * again.
     */
    void onDenied(List<String> permissions, boolean never);
}
