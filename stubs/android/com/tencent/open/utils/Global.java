// Stands for the QQ SDK's Global: the application context that Tencent.createInstance keeps.
package com.tencent.open.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Global {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return sContext.getSharedPreferences(name, mode);
    }
}
