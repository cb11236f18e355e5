/*
 * Keeps a fixed reference to one dashboard health-card fragment, set once at construction.
 */
package app.healthcard.dashboard2;

import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment;

public final class DashboardFragmentHolder {
    public final DashboardHealthCardFragment fragment;

    public DashboardFragmentHolder(DashboardHealthCardFragment fragment) {
        this.fragment = fragment;
    }
}
