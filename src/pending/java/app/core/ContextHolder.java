/*
 * Holds a MinutesInfoViewManager, a Context and DeviceSubscriptionData together as one
 * DialogActions value. All three are final and set only by the constructor.
 */
package app.core;

import android.content.Context;

import pl.fenlalia.gjd.healthCard.pressure.view.DialogActions;
import pl.fenlalia.gjd.utils.MinutesInfoViewManager;

public final class ContextHolder implements DialogActions {
    public final MinutesInfoViewManager locationHelper;
    public final Context context;
    public final DeviceSubscriptionData callback;

    public ContextHolder(MinutesInfoViewManager locationHelper, Context context, DeviceSubscriptionData callback) {
        this.locationHelper = locationHelper;
        this.context = context;
        this.callback = callback;
    }
}
