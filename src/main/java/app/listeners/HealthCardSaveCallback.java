/*
 * Confirms a saved health card with a short toast, then refills the form from the card the server
 * sent back, so the screen shows the stored values rather than what was typed.
 */
package app.listeners;

import android.widget.Toast;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.HealthCardActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.HealthCardResponse;
import network.api.ResponseHandler;

public final class HealthCardSaveCallback extends ResponseHandler {

    public final HealthCardActivity activity;

    public HealthCardSaveCallback(HealthCardActivity healthCardActivity) {
        this.activity = healthCardActivity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        HealthCardResponse healthCardResponse = (HealthCardResponse) abstractResponse;
        HealthCardActivity healthCardActivity = this.activity;
        Toast.makeText(healthCardActivity, healthCardActivity.getString(R.string.health_card_data_updated), Toast.LENGTH_SHORT).show();
        // Unlike HealthCardLoadCallback, this neither checks for a null card nor changes which
        // layout is visible.
        HealthCardActivity.populateCard(healthCardActivity, healthCardResponse.getHealthCard());
    }
}
