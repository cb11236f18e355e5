/*
 * Routes dashboard close actions: close does nothing, and back asks the health-card fragment's
 * navigator to go back.
 */
package app.healthcard.dashboard2;

import app.dialogs.CloseActions;

import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment;

public final class DashboardCloseCallback implements CloseActions {
    public final DashboardHealthCardFragment fragment;

    public DashboardCloseCallback(DashboardHealthCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onBack() {
        this.fragment.getNavigator().goBack();
    }
}
