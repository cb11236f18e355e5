// Stand-in for the GetApps install-referrer client (no registry serves it), which the AppsFlyer SDK links against
// when it starts. Only the members the SDK calls.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
