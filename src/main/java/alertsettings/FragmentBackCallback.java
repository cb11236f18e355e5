package alertsettings;

import app.alerts.AlertSettingsScreenDeps;
import app.dialogs.CloseActions;

/**
 * Leaves the alert settings screen through its navigator when the error dialog navigates back.
 */
public final class FragmentBackCallback implements CloseActions {
    public final AlertSettingsScreenDeps screenDeps;

    public FragmentBackCallback(AlertSettingsScreenDeps screenDeps) {
        this.screenDeps = screenDeps;
    }

    @Override
    public final void onNavigateBack() {
        this.screenDeps.getNavigator().goBack();
    }
}
