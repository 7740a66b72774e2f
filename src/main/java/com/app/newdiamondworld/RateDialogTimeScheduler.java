/*
 * Decides when to show a "rate this app" prompt from the RATE_VALUE preference and handles that
 * prompt's three buttons. The constructor reads the stored choice and schedules a Timer: a
 * one-shot at the stored date for "later" or "now", or a repeating two-minute check for
 * "no_thanks". Any other value schedules nothing. Every tick moves to the UI thread before
 * showRateDialog runs. The button handlers write the new choice back through SharedPrefHelper,
 * plus a future date for later and now, and the next constructor call reads them.
 */
package com.app.newdiamondworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.app.newdiamondworld.utils.SharedPrefHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.LocalDate;

public class RateDialogTimeScheduler {
    Timer myTimer;
    Activity activity;
    LocalDate newDate;
    Date nextMonthDate;
    Date nextWeekDate;
    Calendar cal ;
    int cal_day,cal_month,cal_year;
    /**
     * Keeps the repeating "no_thanks" timer from opening a second prompt; "No thanks" clears it so
     * the prompt can come back on a later tick.
     */
    boolean rate_dialog_already_found = false;
    SharedPreferences myPref;
    SharedPreferences.Editor editor;

    public RateDialogTimeScheduler(Activity actvt) {
        activity = actvt;
        // A missing preference counts as "no_thanks", so a first run gets the two-minute schedule.
        String rate_value = SharedPrefHelper.getInstance(activity).getPref(RateMeDialog.RATE_VALUE, "no_thanks");
        Log.e("rate",String.valueOf(rate_value));

        if ("later".equals(rate_value)) {
            String rate_later_date = SharedPrefHelper.getInstance(activity).getPref("rate_later_date","");

            // Parses the string that initCalendarNextWeek wrote with toGMTString; if that moment
            // is already past, Timer runs the task right away.
            Date d=new Date(rate_later_date);

            Log.e("Date to String",String.valueOf(d));

            myTimer = new Timer();
            myTimer.schedule(new TimerTask()
            {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRateDialog();
                        }
                    });
                }

            },d);

        } else if ("now".equals(rate_value)) {
            // Same as the "later" branch, but uses the one-month date written by
            // initCalendarNextMonth.
            String rate_now_date = SharedPrefHelper.getInstance(activity).getPref("rate_now_date","");
            Date d=new Date(rate_now_date);
            Log.e("Date to String",String.valueOf(d));

            myTimer = new Timer();
            myTimer.schedule(new TimerTask()
            {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRateDialog();
                        }
                    });
                }

            },d);

        } else if ("no_thanks".equals(rate_value)) {
            myTimer = new Timer();
            myTimer.schedule(new TimerTask()
            {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first tick comes after 120000 ms, then one every 120000 ms;
                            // while the flag is set, ticks do nothing.
                            if(!rate_dialog_already_found){
                                showRateDialog();
                                rate_dialog_already_found = true;
                            }

                        }
                    });
                }

            }, 120000,120000);

        }
    }

    public void showRateDialog() {
        Log.e("rate",String.valueOf(SharedPrefHelper.getInstance(activity).getPref(RateMeDialog.RATE_VALUE, "no_thanks")));
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        d.setContentView(R.layout.rate_msg);
        // Not cancelable, so the prompt closes only through one of its three buttons.
        d.setCancelable(false);
        // Shown only while the activity is alive; the buttons are wired either way.
        if(!activity.isFinishing())
        {
            d.show();
        }
        Button btn_Later = (Button) d.findViewById(R.id.btn_later);
        Button btn_Now = (Button) d.findViewById(R.id.btn_rate);
        Button btn_No_Thanks = (Button) d.findViewById(R.id.btn_no_thanks);

        btn_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores a date one week ahead as rate_later_date and cancels the current timer;
                // the new date takes effect only when a scheduler is constructed again.
                initCalendarNextWeek();
                SharedPrefHelper.getInstance(activity).putPref(RateMeDialog.RATE_VALUE,"later");
                Toast.makeText(activity, "Would remind you after 1 week", Toast.LENGTH_SHORT).show();
                d.dismiss();
                Log.e("Scheduled date for dialog",String.valueOf(SharedPrefHelper.getInstance(activity).getPref("rate_later_date","")));
                cancelTimer();
            }
        });

        btn_Now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores a date one month ahead, then opens the feedback dialog, which may later
                // overwrite RATE_VALUE itself.
                initCalendarNextMonth();
                SharedPrefHelper.getInstance(activity).putPref(RateMeDialog.RATE_VALUE,"now");
                RateMeDialog rateMeDialog = new RateMeDialog(activity);
                rateMeDialog.show();
                d.dismiss();
                Log.e("Scheduled date for dialog",String.valueOf(SharedPrefHelper.getInstance(activity).getPref("rate_now_date","")));
                cancelTimer();
            }
        });

        btn_No_Thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not cancel the timer. Under the repeating schedule the prompt returns two
                // minutes later; under a one-shot schedule nothing more is queued.
                SharedPrefHelper.getInstance(activity).putPref(RateMeDialog.RATE_VALUE,"no_thanks");
                rate_dialog_already_found = false;
                d.dismiss();
                Log.e("Scheduled date for dialog","every 2 minutes");
            }
        });

    }

    public void initCalendarNextMonth(){
        newDate = new LocalDate();
        LocalDate nextDate = newDate.plusMonths(1);
        // Today plus one month at the current time of day; plusMonths clamps to the last valid
        // day, so the 31st maps to the 30th when the next month has 30 days.
        nextMonthDate =  nextDate.toDateTimeAtCurrentTime().toDate();
        SharedPrefHelper.getInstance(activity).putPref("rate_now_date", nextMonthDate.toGMTString());
        Log.e("rate_now_date", String.valueOf(nextMonthDate));
    }

    public void initCalendarNextWeek(){
        newDate = new LocalDate();
        LocalDate nextWeekLocalDate = newDate.plusWeeks(1);
        //Converting joda time LocalDate to Java Util Date
        nextWeekDate =  nextWeekLocalDate.toDateTimeAtCurrentTime().toDate();
        SharedPrefHelper.getInstance(activity).putPref("rate_later_date", nextWeekDate.toGMTString());
        Log.e("rate_later_date", String.valueOf(nextWeekDate));
    }

    public void cancelTimer(){
        // Cancels, drops queued tasks and clears the field, so a second call does nothing.
        if(myTimer != null) {
            myTimer.cancel();
            myTimer.purge();
            myTimer = null;
        }
    }
}
