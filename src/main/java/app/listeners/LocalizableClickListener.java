/*
 * Click listener for a map item, with three actions chosen by variant. Variant 0 opens the item's
 * history details for a result, passing its id, its alert id and whether it is a Child. Variant 1
 * hides the accuracy panel and stores the current location source as the previous one. Any other
 * value clears the map selection and opens the zones screen with an add-zone bundle tagged
 * "onboarding". It then turns off the place onboarding preference and enables back press.
 */
package app.listeners;

import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;
import android.content.Intent;
import android.view.View;

import java.util.Set;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.zones.ZonesActivity;

public final class LocalizableClickListener implements View.OnClickListener {
    public final int variant;
    public final MainMapActivity activity;
    public final Localizable localizable;

    public LocalizableClickListener(MainMapActivity mainMapActivity, Localizable localizable, int i) {
        this.variant = i;
        this.activity = mainMapActivity;
        this.localizable = localizable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Localizable localizable = this.localizable;
                MainMapActivity mainMapActivity = this.activity;
                Set set = MainMapActivity.synchronizedChildIds;
                mainMapActivity.getClass();
                Intent intent = new Intent(mainMapActivity, HistoryItemDetailsActivity.class);
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable.getId());
                intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_REG_ID", localizable.getAlertId());
                intent.putExtra("pl.fenlalia.gjd.EVENT_NOTIFICATION_CHILD", localizable instanceof Child);
                // Request code 1 identifies this launch when its result returns to
                // MainMapActivity.
                mainMapActivity.startActivityForResult(intent, 1);
                return;
            case 1:
                this.activity.accuracyPanel.setVisibility(View.GONE);
                // After this copy, the previous and current sources are equal until the location
                // source next changes.
                this.localizable.setPrevLocationSource(this.localizable.getLocationSource());
                return;
            default:
                Localizable localizable2 = this.localizable;
                MainMapActivity mainMapActivity2 = this.activity;
                Set set2 = MainMapActivity.synchronizedChildIds;
                mainMapActivity2.clearSelection(true);
                Intent intent2 = new Intent(mainMapActivity2, ZonesActivity.class);
                intent2.putExtras(mainMapActivity2.getZonesArgsFactory().getValue().createAddZoneBundle(localizable2, "onboarding"));
                mainMapActivity2.startActivity(intent2);
                mainMapActivity2.getAppPreferences().getValue().setShowPlaceOnboarding(false);
                mainMapActivity2.backPressEnabled = true;
                return;
        }
    }
}
