/*
 * Allows swipe-to-dismiss on the main map's tip only while the tip layout is visible.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import pl.fenlalia.gjd.activity.MainMapActivity;

public final class TipSwipeBehavior extends SwipeDismissBehavior<View> {
    public final MainMapActivity activity;

    public TipSwipeBehavior(MainMapActivity mainMapActivity) {
        super();
        this.activity = mainMapActivity;
    }

    @Override // com.google.android.material.behavior.SwipeDismissBehavior
    public final boolean canSwipeDismissView(View view) {
        // The view argument is not consulted, so tipLayout's visibility decides for any view
        // passed in.
        return this.activity.tipLayout.getVisibility() == View.VISIBLE;
    }
}
