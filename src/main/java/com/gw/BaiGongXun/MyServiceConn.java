/*
 * Stores the binder handed over on binding, cast to NotificationService.MyBinder, in mBinder, and
 * sets it back to null when the connection drops.
 */
package com.gw.BaiGongXun;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class MyServiceConn implements ServiceConnection {
    NotificationService.MyBinder mBinder;
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mBinder = (NotificationService.MyBinder) service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mBinder = null;

    }
}
