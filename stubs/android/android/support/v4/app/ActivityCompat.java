// Stands for android.support.v4.app.ActivityCompat (support-compat): the framework's runtime-permission calls.
package android.support.v4.app;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

public class ActivityCompat extends ContextCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Always calls the activity directly, unlike the support library, which below API 23
        // reports the current grant state to onRequestPermissionsResult itself.
        activity.requestPermissions(permissions, requestCode);
    }
}
