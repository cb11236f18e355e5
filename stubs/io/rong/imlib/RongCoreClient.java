// Stand-in for the RongCloud IM SDK, which no registry here serves: keeps the app key it was started with.
package io.rong.imlib;

import android.content.Context;
import io.rong.imlib.model.InitOption;

public class RongCoreClient {
    private static String appKey;

    public static void init(Context context, String key, InitOption option) { appKey = key; }

    public static String getAppKey() { return appKey; }
}
