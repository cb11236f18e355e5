/*
 * Handles the two confirmation dialogs on the device edit screen, with the variant choosing which.
 * Variant 0 deletes the tracker: it records a delete event, sets deleteRequested and sends a
 * DELETE request. Any other variant detaches the tracker from its child by clearing the attached
 * child id, sending an UPDATE and hiding the linear layout. In both variants the activity receives
 * the server reply, and a non-positive button changes nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import app.core.AnalyticsTracker;
import app.events.DeviceDeleteEvent;
import pl.fenlalia.gjd.activity.DeviceEditActivity;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudRequest;

public final class DeviceDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final DeviceEditActivity activity;

    public DeviceDialogClickListener(DeviceEditActivity deviceEditActivity, int i) {
        this.variant = i;
        this.activity = deviceEditActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeviceEditActivity deviceEditActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Only the positive button acts. Any other button leaves the device
                // unchanged.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    deviceEditActivity.deviceViewModelLazy.getValue().getClass();
                    AnalyticsTracker.track(DeviceDeleteEvent.INSTANCE);
                    // The flag is set before sending, so it is already true when the activity
                    // handles this request's reply.
                    deviceEditActivity.deleteRequested = true;
                    deviceEditActivity.sendRequest(new TrackerCrudRequest(CrudActionType.DELETE, deviceEditActivity.tracker), deviceEditActivity, true);
                } else {
                    int i2 = DeviceEditActivity.MAX_TRACKER_INDEX_UNUSED;
                    deviceEditActivity.getClass();
                }
                return;
            default:
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // The local tracker is changed before the UPDATE is built, so the request
                    // carries the null child id. Nothing here reverts the change if the request
                    // fails.
                    deviceEditActivity.tracker.setAttachedToChildId(null);
                    deviceEditActivity.sendRequest(new TrackerCrudRequest(CrudActionType.UPDATE, deviceEditActivity.tracker), deviceEditActivity, true);
                    deviceEditActivity.binding.linearLayout.setVisibility(View.GONE);
                } else {
                    int i3 = DeviceEditActivity.MAX_TRACKER_INDEX_UNUSED;
                    deviceEditActivity.getClass();
                }
                return;
        }
    }
}
