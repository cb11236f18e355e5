/*
 * Implements CloseActions for HealthDataAlertsSettingsFragment. onClose does nothing, and
 * onNavigateBack asks the fragment's navigator to go back one step, fetching the navigator at the
 * moment of the call.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.view;

import app.dialogs.CloseActions;

public final class NavigateBackListener implements CloseActions {
    public final HealthDataAlertsSettingsFragment fragment;

    public NavigateBackListener(HealthDataAlertsSettingsFragment healthDataAlertsSettingsFragment) {
        this.fragment = healthDataAlertsSettingsFragment;
    }

    @Override // app.dialogs.CloseActions
    public final void onClose() {
    }

    @Override // app.dialogs.CloseActions
    public final void onNavigateBack() {
        this.fragment.getNavigator().goBack();
    }
}
