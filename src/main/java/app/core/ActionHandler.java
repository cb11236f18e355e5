/*
 * Acts on DeviceSubscriptionData, given an Android Context to work with.
 */
package app.core;

import android.content.Context;

public interface ActionHandler {
    void handle(Context context, DeviceSubscriptionData data);
}
