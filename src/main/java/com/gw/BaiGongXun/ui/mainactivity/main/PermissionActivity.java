/*
 * Asks for runtime permissions on behalf of another activity and reports the outcome as its
 * activity result. Callers launch it with the static startActivityForResult, which packs the
 * permission names into an extra. onCreate reads them and either finishes at once or requests
 * them, and onRequestPermissionsResult turns the grant array into one of the two result codes.
 */
package com.gw.BaiGongXun.ui.mainactivity.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gw.BaiGongXun.manifest.CheckPermission;

/**
 * 申请权限的页面：全部授权返回 PERMISSIONS_GRANTED，否则返回 PERMISSIONS_DENIED
 */
public class PermissionActivity extends Activity {

    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;
    /**
     * Internal request code for requestPermissions, kept apart from the caller's requestCode,
     * which only the caller sees in its own onActivityResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "com.gw.BaiGongXun.permission.extra_permission";

    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With no array, or when CheckPermission.permissionSet returns false, no dialog is shown
        // and PERMISSIONS_GRANTED is returned right away.
        if (permissions == null || !new CheckPermission(this).permissionSet(permissions)) {
            setResult(PERMISSIONS_GRANTED);
            finish();
            return;
        }
        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // A single denial among the results is enough for PERMISSIONS_DENIED; an empty
        // grantResults array falls through to PERMISSIONS_GRANTED.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                setResult(PERMISSIONS_DENIED);
                finish();
                return;
            }
        }
        setResult(PERMISSIONS_GRANTED);
        finish();
    }
}
