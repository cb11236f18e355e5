// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer), which no registry here
// serves and which the AppsFlyer SDK names when it starts: the listener of a connection to the GetApps store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
