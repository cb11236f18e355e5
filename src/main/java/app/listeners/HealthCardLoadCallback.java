/*
 * Shows the result of loading a health card. A card in the response reveals the filled layout and
 * fills it through HealthCardActivity.populateCard, while a null card shows the empty-card layout
 * instead. In both cases one layout is made visible and the other gone.
 */
package app.listeners;

import android.view.View;

import pl.fenlalia.gjd.activity.HealthCardActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.HealthCardResponse;
import network.api.ResponseHandler;

public final class HealthCardLoadCallback extends ResponseHandler {

    public final HealthCardActivity activity;

    public HealthCardLoadCallback(HealthCardActivity healthCardActivity) {
        this.activity = healthCardActivity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // The response must be non-null; a null one throws NullPointerException at getHealthCard.
        HealthCardResponse healthCardResponse = (HealthCardResponse) abstractResponse;
        if (healthCardResponse.getHealthCard() != null) {
            this.activity.binding.filledCard.getRoot().setVisibility(View.VISIBLE);
            this.activity.binding.emptyCard.getRoot().setVisibility(View.GONE);
            HealthCardActivity.populateCard(this.activity, healthCardResponse.getHealthCard());
            return;
        }
        this.activity.binding.filledCard.getRoot().setVisibility(View.GONE);
        this.activity.binding.emptyCard.getRoot().setVisibility(View.VISIBLE);
    }
}
