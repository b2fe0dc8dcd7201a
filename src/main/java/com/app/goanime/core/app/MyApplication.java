/*
 * Configures OneSignal push once at process start, then prompts the user for notification
 * permission.
 */
package com.app.goanime.core.app;

import android.app.Application;

import com.onesignal.OneSignal;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The first argument sets the logcat level and the second the on-screen alert level, so
        // messages are logged but never shown as alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.promptForPushNotifications();
    }
}
