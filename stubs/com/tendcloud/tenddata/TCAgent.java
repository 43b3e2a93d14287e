/*
 * Stand-in for an analytics service's agent, which no registry here serves. It keeps what the app
 * asks of it and logs it when LOG_ON is set; it sends nothing anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";
    public static boolean LOG_ON = false;
    private static Context context;
    private static boolean reportUncaughtExceptions;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        if (LOG_ON) {
            Log.i(TAG, "init for " + context.getPackageName() + " (stand-in: no data is sent)");
        }
    }

    public static void setReportUncaughtExceptions(boolean report) {
        reportUncaughtExceptions = report;
        if (LOG_ON) {
            Log.i(TAG, "report uncaught exceptions: " + reportUncaughtExceptions);
        }
    }
}
