// Stand-in for AppsFlyer's optional licence-verification add-on (no registry serves it), which the AppsFlyer SDK
// links against when it starts. Only the members the SDK calls. It checks no licence: every check is refused.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence verification on this machine"));
    }
}
