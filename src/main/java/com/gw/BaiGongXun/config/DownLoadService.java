/*
 * Downloads an install package in the background and opens the installer when it finishes.
 * onCreate registers a completion receiver, onStartCommand queues the downloadurl extra and
 * records its id in downloadId, and the receiver acts only on that id, then stops the service,
 * whose onDestroy unregisters the receiver.
 */
package com.gw.BaiGongXun.config;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

/**
 * 后台下载新版本安装包，下载完成后打开安装界面
 */
public class DownLoadService extends Service {

    private DownloadManager downloadManager;
    /**
     * -1 until a download is queued; each start overwrites it, so only the latest queued download
     * opens the installer.
     */
    private long downloadId = -1;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The broadcast arrives for every finished download, so ids other than the recorded
            // one are ignored.
            if (id != downloadId) {
                return;
            }
            Uri apkUri = downloadManager.getUriForDownloadedFile(id);
            if (apkUri != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // NEW_TASK is required to start an activity from a service, and the read grant
                // lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            }
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The completion broadcast comes from outside the app, so on Android 13 and later the
        // receiver is registered as exported to receive it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("downloadurl");
        // With no URL, nothing is queued and the service stops at once.
        if (url == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("百工讯");
        request.setDescription("正在下载新版本");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, "BaiGongXun.apk");
        downloadId = downloadManager.enqueue(request);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
