/*
 * Handles back presses on the health-card dashboard. In edit mode it toggles edit mode off;
 * otherwise, while this callback is enabled, the press is taken and has no further effect.
 */
package app.healthcard.dashboard2;

import androidx.activity.OnBackPressedCallback;

import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment;

public final class DashboardBackCallback extends OnBackPressedCallback {
    public final DashboardHealthCardFragment fragment;

    public DashboardBackCallback(DashboardHealthCardFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        A5.q_2[] modifiers = DashboardHealthCardFragment.$$delegatedProperties;
        DashboardHealthCardFragment f = this.fragment;
        if (f.isEditMode()) {
            f.toggleEditMode();
        }
    }
}
