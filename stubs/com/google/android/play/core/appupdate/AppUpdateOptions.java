// Stand-in for Play In-App Updates, which no registry here serves: which kind of update is asked for.
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int type) { appUpdateType = type; }

    public int appUpdateType() { return appUpdateType; }
    public static AppUpdateOptions defaultOptions(int type) { return new AppUpdateOptions(type); }
    public static Builder newBuilder(int type) { return new Builder(type); }

    public static final class Builder {
        private final int type;

        Builder(int type) { this.type = type; }

        public AppUpdateOptions build() { return new AppUpdateOptions(type); }
    }
}
