/*
 * Handles clicks in two parental-control dialogs, chosen by the action code. The two untyped
 * payloads change meaning with that code. Action 0 takes a PendingLimit and an UpsellItem. A
 * silent item is forwarded straight to the owner activity; otherwise a DeferredAccessUpdate runs
 * at once or goes through an upsell, depending on an access check. Any other action takes a
 * MainMapActivity and a Long tracker ID and passes that tracker's live-tracking info with a false
 * flag. Both paths dismiss the dialog.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.parentalcontrol.DeferredAccessUpdate;
import app.parentalcontrol.ParentalControlBaseActivity;
import app.parentalcontrol.PendingLimit;
import app.upsell.UpsellItem;
import pl.fenlalia.androidutils.Constants$IntentActions$ParentalControlPushType;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.AccessLevel;
import pl.fenlalia.tracker.beans.TrackerLiveTrackingInfo;
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder;
import pl.fenlalia.gjd.parentalControl.domain.AccessLevelOption;

public final class ParentalActionClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    /**
     * For action 0 the payloads must be PendingLimit and UpsellItem; for the others,
     * MainMapActivity and Long. A mismatch throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public ParentalActionClickListener(Object first, Object second, AlertDialog dialog, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                PendingLimit pendingLimit = (PendingLimit) this.first;
                UpsellItem upsellItem = (UpsellItem) this.second;
                Dialog parentalActionDialog = this.dialog;
                String relatedProduct = upsellItem.getRequestName();
                boolean silent = upsellItem.isSilent();
                ParentalControlBaseActivity ownerActivity = pendingLimit.owner;
                String requestName = pendingLimit.name;
                long startTime = pendingLimit.startTime;
                long endTime = pendingLimit.endTime;

                if (silent) {
                    // Silent requests skip the access check entirely; the flag goes before endTime
                    // in this call.
                    ownerActivity.handlePushRequest(requestName, relatedProduct, startTime, silent, endTime);
                } else {
                    DeferredAccessUpdate accessUpdate = new DeferredAccessUpdate(startTime, endTime, requestName, relatedProduct, ownerActivity, silent);
                    final AccessLevelOption requiredLevel;
                    // Chooses the access option by request name. App time extend and app unlock
                    // both use the extend option, screen-time extend uses the screen-time option,
                    // and any other name needs no check. For example, an unlock request is checked
                    // against the extend option for the related product.
                    if (Constants$IntentActions$ParentalControlPushType.PARENTAL_CHILD_APPLICATION_TIME_EXTEND_REQUEST.name().equals(requestName)) {
                        requiredLevel = ownerActivity.getAccessLevelMap().getExtendOption();
                    } else if (Constants$IntentActions$ParentalControlPushType.PARENTAL_CHILD_APPLICATION_UNLOCK_REQUEST.name().equals(requestName)) {
                        requiredLevel = ownerActivity.getAccessLevelMap().getExtendOption();
                    } else if (Constants$IntentActions$ParentalControlPushType.PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST.name().equals(requestName)) {
                        requiredLevel = ownerActivity.getAccessLevelMap().getScreenTimeOption();
                    } else {
                        requiredLevel = null;
                    }
                    if (requiredLevel != null) {
                        // With access, the update runs now. Without it, the update is handed to
                        // requestUpsell together with "pc" and the level AccessLevel derives from
                        // the option and product.
                        if (GJDApplication.instance2.getDataHolder().accessChecker.hasAccess(requiredLevel, relatedProduct)) {
                            accessUpdate.run();
                        } else {
                            ownerActivity.requestUpsell(accessUpdate, null, "pc", AccessLevel.getRequiredAccessLevel(requiredLevel, relatedProduct));
                        }
                    } else {
                        // A name with no matching option runs the update without any access check.
                        accessUpdate.run();
                    }
                }
                // The dialog is dismissed on every action-0 path, without waiting for the upsell
                // to finish.
                parentalActionDialog.dismiss();
                break;
            default:
                MainMapActivity mainMapActivity = (MainMapActivity) this.first;
                Long trackerId = (Long) this.second;
                mainMapActivity.handleLiveTrackingToggle(new TrackerLiveTrackingInfo(new TrackerIdHolder(trackerId), false));
                this.dialog.dismiss();
                break;
        }
    }
}
