// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl), which no registry here serves and
// which the AppsFlyer SDK names when it starts. Licence verification is not available on this machine, so every
// check is refused: the listener always gets a failure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence verification is not available"));
    }
}
