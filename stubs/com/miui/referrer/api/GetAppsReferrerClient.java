// Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer), which no registry here
// serves and which the AppsFlyer SDK names when it starts. There is no GetApps store on this machine: a connection
// always finishes as "service unavailable" and there are no referrer details.
package com.miui.referrer.api;

import android.content.Context;

public final class GetAppsReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final Companion Companion = new Companion();

    public boolean isReady() {
        return false;
    }

    public void startConnection(GetAppsReferrerStateListener listener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public GetAppsReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("not connected to the GetApps store");
    }

    public static final class Builder {
        public GetAppsReferrerClient build() {
            return new GetAppsReferrerClient();
        }
    }

    public static final class Companion {
        public Builder newBuilder(Context context) {
            return new Builder();
        }
    }
}
