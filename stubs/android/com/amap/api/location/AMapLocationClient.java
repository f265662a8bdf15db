// Stands for AMap's AMapLocationClient: reports the fix a test set, otherwise a failed location.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** Error code AMap reports when it cannot get a location. */
    private static final int ERROR_NO_FIX = 4;

    private static AMapLocation sFix;

    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    /** Sets the fix every client reports from now on; null for none. */
    public static void setFix(AMapLocation fix) {
        sFix = fix;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation location;
        if (sFix != null) {
            location = sFix;
        } else {
            location = new AMapLocation("lbs");
            location.setErrorCode(ERROR_NO_FIX);
            location.setErrorInfo("no location fix");
        }
        final AMapLocationListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onLocationChanged(location);
                }
            });
        }
    }
}
