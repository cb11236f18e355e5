package pl.fenlalia.gjd.healthCard.alertSettings.view;

import app.dialogs.CloseActions;

public final class DoubleNavigateBackListener implements CloseActions {
    public final HealthDataAlertsSettingsFragment fragment;

    public DoubleNavigateBackListener(HealthDataAlertsSettingsFragment healthDataAlertsSettingsFragment) {
        this.fragment = healthDataAlertsSettingsFragment;
    }

    @Override // app.dialogs.CloseActions
    public final void onClose() {
    }

    /**
     * Calls goBack() twice, fetching the navigator afresh each time; NavigateBackListener makes the
     * same call once.
     */
    @Override // app.dialogs.CloseActions
    public final void onNavigateBack() {
        HealthDataAlertsSettingsFragment healthDataAlertsSettingsFragment = this.fragment;
        healthDataAlertsSettingsFragment.getNavigator().goBack();
        healthDataAlertsSettingsFragment.getNavigator().goBack();
    }
}
