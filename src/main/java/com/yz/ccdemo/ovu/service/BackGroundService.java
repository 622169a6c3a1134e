package com.yz.ccdemo.ovu.service;

import android.os.CountDownTimer;

/**
 * The exam countdown that keeps running while the user moves between the exam screens.
 * StartExamAty starts it with the remaining time in milliseconds and cancels it when it closes;
 * ExamDetailAty resumes its own clock from time_code. StartExamAty's clock posts "know_submit"
 * itself when time is up, so this one only keeps the time.
 */
public class BackGroundService {

    /**
     * Remaining time in milliseconds; 0 when no countdown runs.
     */
    public static long time_code = 0;

    private static CountDownTimer sTimer;

    /**
     * Restarts the countdown. Any running timer is cancelled first, so only one timer ever writes
     * time_code. time_code holds the full time before the first tick, which comes up to a second
     * later.
     */
    public static void countDownCode(long millisInFuture) {
        cancelCount();
        time_code = millisInFuture;
        sTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_code = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Zeroed and dropped at the end, so time_code reads 0 and a later cancelCount has
                // nothing to cancel.
                time_code = 0;
                sTimer = null;
            }
        };
        sTimer.start();
    }

    public static void cancelCount() {
        if (sTimer != null) {
            sTimer.cancel();
            sTimer = null;
        }
        time_code = 0;
    }
}
