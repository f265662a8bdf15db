// Stands for UMeng analytics: events are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * Nothing is recorded here, unlike UMeng, whose onEvent records the event.
     */
    public static void onEvent(Context context, String eventId) {
    }
}
