/*
 * Polls a push-record endpoint in the background for the logged-in member and raises a
 * notification when the newest record changes. onStartCommand reads the member id from the "user"
 * shared preferences, then starts one polling thread if none is alive. onDestroy stops that
 * thread. The thread's network callbacks share the date and temp fields, which remember the last
 * update date seen.
 */
package com.gw.BaiGongXun;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;

import com.google.gson.Gson;
import com.gw.BaiGongXun.bean.XunjiaMessageBean;
import com.gw.BaiGongXun.ui.informationactivity.InformationActivity;
import com.gw.BaiGongXun.utils.NotificationUtils;
import com.gw.BaiGongXun.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;

public class NotificationService extends Service {
    private MessageThread messageThread = null;
    private String mMemberId;
    private SharedPreferences mMSharedPreferences;
    /**
     * Starts as null, so the first non-empty response always notifies: temp becomes null, date
     * gets the record's date, and a non-null date never equals null.
     */
    private String date;
    private String temp;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // commands.
        return null;
    }
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

       mMSharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // The member id is refreshed only when logged in; otherwise it keeps its previous value,
        // which is null on a first start.
        if (mMSharedPreferences.getBoolean("login", false)){
            mMemberId = mMSharedPreferences.getString("memberId","");
        }

        // Repeated start commands reuse a live thread instead of adding a second poller; a
        // finished thread is replaced.
        if (mMSharedPreferences.getBoolean("login", false) && (messageThread == null || !messageThread.isAlive())) {
            messageThread = new MessageThread();
            messageThread.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (messageThread != null) {
            // Clearing the flag ends the loop, and the interrupt wakes the ten-second sleep so
            // that the thread exits without waiting out the delay.
            messageThread.isRunning = false;
            messageThread.interrupt();
        }
        super.onDestroy();
    }

    //线程获取信息
    class MessageThread extends Thread {

        //标志
        public boolean isRunning = true;

        @Override
        public void run() {

            while (isRunning)
            {
                try
                {
                    String url = "http://api.example/baigongxun/f/bgx/material/getPushRecord.do?memberId=";

                    //每隔10秒执行一次
                    Thread.sleep(10000);
                    // The request is asynchronous, so the loop does not wait for the reply; only
                    // the sleep paces the requests.
                    OKHttpUtils.newInstance(getApplicationContext()).getAsyncData(url + mMemberId, new OKHttpUtils.OnReusltListener() {
                        @Override
                        public void onSucces(Call call, String result) {
                            Gson gson = new Gson();
                            final XunjiaMessageBean xunjiaMessageBean = gson.fromJson(result, XunjiaMessageBean.class);

                            // Missing or empty data skips the notification and leaves date
                            // unchanged.
                            if (xunjiaMessageBean != null && xunjiaMessageBean.getData() != null
                                    && xunjiaMessageBean.getData().getRecordList() != null && !xunjiaMessageBean.getData().getRecordList().isEmpty()) {

                                // Only the first record is compared, and it is compared by its
                                // update date alone.
                                temp = date;
                                date = xunjiaMessageBean.getData().getRecordList().get(0).getUpdate_date();
                                if (!date.equals(temp)) {
                                    NotificationUtils.createNotif(
                                            getApplicationContext(),
                                            R.drawable.logo,
                                            "新消息",
                                            xunjiaMessageBean.getData().getRecordList().get(0).getPush_title(),
                                            xunjiaMessageBean.getData().getRecordList().get(0).getPush_content(),
                                            new Intent(getApplicationContext(), InformationActivity.class),
                                            0,
                                            10000
                                    );
                                }
                            }
                        }
                        // Failures are ignored, and the next cycle simply tries again.
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }
                    });
                }
                catch (InterruptedException e)
                {
                    // After an interrupt the loop re-checks isRunning, so polling continues unless
                    // the flag was cleared.
                    e.printStackTrace();
                }
            }
        }
    }






    public class MyBinder extends Binder {
        //getService()返回一个该服务的实例
        NotificationService getService()
        {
            return NotificationService.this;
        }

    }


}
