// Stand-in for Play In-App Updates, which no registry here serves: no store, so no update.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) { return new AppUpdateManager(); }
}
