/*
 * Logs an analytics event when the user swipes the main map's tip away.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.activity.MainMapActivity;

public final class TipDismissListener implements SwipeDismissBehavior.OnDismissListener {
    public final MainMapActivity activity;

    public TipDismissListener(MainMapActivity mainMapActivity) {
        this.activity = mainMapActivity;
    }

    @Override // com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener
    public final void onDismiss(View view) {
        MainMapActivity mainMapActivity = this.activity;
        // The tip layout's tag holds the tip id as a Long. With no tag nothing is logged, and a
        // tag of another type throws ClassCastException on the cast.
        if (mainMapActivity.tipLayout.getTag() != null) {
            AnalyticsTracker.logEvent(null, "tips", "closed", String.valueOf(((Long) mainMapActivity.tipLayout.getTag()).longValue()));
        }
    }

    @Override // com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener
    public final void onDragStateChanged(int state) {
    }
}
