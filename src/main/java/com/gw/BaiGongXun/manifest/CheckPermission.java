/*
 * Reports whether any of a set of permissions is denied to this app.
 */
package com.gw.BaiGongXun.manifest;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查权限
 */
public class CheckPermission {

    private final Context context;

    public CheckPermission(Context context) {
        // The application context is kept so the checker holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 是否缺少其中某个权限
     */
    public boolean permissionSet(String... permissions) {
        for (String permission : permissions) {
            if (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        // Reached only when no permission is denied, which includes an empty argument list.
        return false;
    }
}
