/*
 * Mutable holder whose public fields are filled one at a time and then passed, in a fixed order,
 * to the FragmentPermissionManager constructor by build. Fields never set keep Java defaults, so
 * LogSessionManager's constructor leaves the session id at 0, which the upload tasks treat as
 * unregistered.
 */
package app.report.core;

import java.util.Date;

public final class SessionInfoBuilder {
    public long freeStorage;
    public String language;
    public Date date;
    public int orientation;
    public long usedStorage;
    public float batteryLevel;
    public long sessionId;
    public long sessionStart;
    public String platform;
    public AppSettings deviceInfo;
    public String osVersion;
    public AppVersionInfo appVersionInfo;
    public String timeZone;
    public long totalStorage;
    public String deviceId;

    public final FragmentPermissionManager build() {
        return new FragmentPermissionManager(this.deviceInfo, this.appVersionInfo, this.batteryLevel, this.freeStorage, this.date, this.osVersion, this.language, this.timeZone, this.totalStorage, this.usedStorage, this.orientation, this.platform, this.sessionStart, this.sessionId, this.deviceId);
    }
}
