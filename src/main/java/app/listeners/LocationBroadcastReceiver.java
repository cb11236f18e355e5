/*
 * Receives location broadcasts for the main map and passes the SseLocationItem carried under the
 * LOCATION extra to the activity's handleSseLocationItem.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import app.dialogs.AppLogger;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.network.sse.SseLocationItem;

public final class LocationBroadcastReceiver extends BroadcastReceiver {

    public final MainMapActivity activity;

    public LocationBroadcastReceiver(MainMapActivity activity, int ignored) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppLogger.logVerboseTag("LocalizationSteps", "LocationBroadcastReceiver.onReceive");
        // getSerializableExtra returns null when the extra is absent, and that null is passed on
        // as is.
        SseLocationItem locationItem = (SseLocationItem) intent.getSerializableExtra("pl.fenlalia.gjd.LOCATION");
        Set<Long> set = MainMapActivity.synchronizedChildIds;
        this.activity.handleSseLocationItem(locationItem);
    }
}
