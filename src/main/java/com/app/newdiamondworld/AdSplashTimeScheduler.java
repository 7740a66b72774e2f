/*
 * Every five minutes, while this app's package is at the top of the running task list, opens
 * AdSplashCopy on a rotating ad address. The timer thread hands each tick to the activity's UI
 * thread. There the top task is checked, and then the activity is started with a "url" extra built
 * from Constants.AdURL and count. startTimer must run before cancelTimer has anything to stop.
 */
package com.app.newdiamondworld;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.newdiamondworld.utils.Constants;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AdSplashTimeScheduler {
    Timer myTimer;
    /**
     * Static, so every scheduler instance shares one rotation position; it cycles 1, 2, 3, then
     * back to 1.
     */
    static int count = 1;
    Activity activity;
    public AdSplashTimeScheduler(Activity act){
        activity= act;
    }

    public void startTimer(){
        Log.d("Corvin", "finish Timer Started");
        myTimer = new Timer();
        // The first run comes after 300000 ms (five minutes), then another every 300000 ms until
        // cancelled.
        myTimer.schedule(new TimerTask()
        {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean isActivityFound = false;
                        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(Integer.MAX_VALUE);
                        Log.e("printingPackage","topActivity"+ taskInfo.get(0).topActivity.getPackageName()+ "activityCompare"+activity.getPackageName());
                        // Package names are compared ignoring case; when another app is on top, no
                        // ad starts and only a log line is written.
                        if (taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(activity.getPackageName())) {
                            isActivityFound = true;
                        }
                        if (isActivityFound) {
                            Log.e("AdSplash","forground");
                            if(count<=3){
                                // Example: count 2 gives Constants.AdURL + "2.aspx", after which
                                // count becomes 3.
                                String adSplashUrl= Constants.AdURL+count+".aspx";
                                Intent adSplashIntent = new Intent(activity.getApplicationContext(), AdSplashCopy.class);
                                adSplashIntent.putExtra("url",adSplashUrl);
                                activity.startActivity(adSplashIntent);
                                count = count + 1;
                                if(count==4){
                                    count=1;
                                }
                                Log.e("ad splash url",adSplashUrl);
                            }
                        }else {
                            Log.e("AdSplash","background");
                        }
                    }
                });
            }

        }, 300000, 300000);
    }

    public void cancelTimer(){
        // The null check covers a call made before startTimer; a cancelled Timer cannot be
        // rescheduled, which is why startTimer builds a new one each time.
        if (myTimer != null)
            myTimer.cancel();
        Log.d("Corvin", "finish Timer Cancel");
    }
}
