/*
 * Handles a functionality-access check for the auto-localization screen. When the reply names a
 * functionality id, the subscribe menu item is removed and that id selects the upsell info screen
 * from the schema held in the activity's localization store. A reply with a null id leaves the
 * screen as it was.
 */
package app.listeners;

import app.core.UpsellSchemaHolder;
import app.dialogs.DialogUtils;

import android.view.Menu;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AutoLocalizationActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.CheckFunctionalityAccessResponse;

public final class FunctionalityAccessHandler extends ResponseHandler {

    public final AutoLocalizationActivity activity;

    public FunctionalityAccessHandler(AutoLocalizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        CheckFunctionalityAccessResponse response = (CheckFunctionalityAccessResponse) abstractResponse;
        if (response.functionalityId != null) {
            Menu menu = activity.optionsMenu;
            // The options menu may not have been created yet, so removal happens only when it
            // exists.
            if (menu != null) {
                menu.removeItem(R.id.subscribe_rlh);
            }
            if (response.functionalityId != null) {
                AutoLocalizationActivity autoLocalizationActivity = activity;
                // The store value is cast to UpsellSchemaHolder, and the boxed id is unboxed with
                // intValue to look up the info screen.
                autoLocalizationActivity.upsellInfoScreen = ((UpsellSchemaHolder) autoLocalizationActivity.localizationStore.getValue()).upsellSchema.getInfoScreen(response.functionalityId.intValue());
                return;
            }
            DialogUtils.showDialog(activity, null, activity.getString(R.string.tx_communication_generic_error), true);
        }
    }
}
