/*
 * Click listener that flips the owner's arc-info flag on every tap by reading the current value
 * and writing back its negation.
 */
package app.map;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final ArcSettingsHolder owner;

    public ToggleClickListener(ArcSettingsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ArcSettingsHolder owner = this.owner;
        boolean enabled = !owner.getArcInfoEnabled();
        // Writes the inverted value through the delegated arc-info property
        owner.setArcInfoEnabled(enabled);
    }
}
