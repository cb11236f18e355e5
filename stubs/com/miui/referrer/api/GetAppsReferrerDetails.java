// Stand-in for the GetApps install-referrer client (no registry serves it): the referrer details the AppsFlyer SDK
// reads. The stand-in's client never connects, so none is ever handed out.
package com.miui.referrer.api;

public final class GetAppsReferrerDetails {
    private GetAppsReferrerDetails() {
    }

    public String getInstallReferrer() { return null; }

    public String getInstallVersion() { return null; }

    public long getInstallBeginTimestampSeconds() { return 0; }

    public long getInstallBeginTimestampServerSeconds() { return 0; }

    public long getReferrerClickTimestampSeconds() { return 0; }

    public long getReferrerClickTimestampServerSeconds() { return 0; }
}
