package app.core;

import android.content.Context;

import app.dialogs3.DialogActions;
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
