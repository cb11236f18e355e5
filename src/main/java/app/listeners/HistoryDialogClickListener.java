/*
 * Handles the buttons of two confirmation dialogs on the history item screen, chosen by mode. Mode
 * 0 cancels the shown alarm on the server, and any other mode sends an SMS through the activity's
 * helper. Non-positive buttons lead to no request or SMS in either mode.
 */
package app.listeners;

import android.content.DialogInterface;

import app.dialogs.SmsIntentSender;
import pl.fenlalia.gjd.activity.HistoryItemDetailsActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.server.communication.frames.request.CancelAlarmRequest;
import pl.fenlalia.gjd.server.communication.frames.request.CancelTrackerAlarmRequest;

public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final HistoryItemDetailsActivity activity;

    public HistoryDialogClickListener(HistoryItemDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int AllRatios = mode;
        HistoryItemDetailsActivity historyItemDetailsActivity = activity;
        switch (AllRatios) {
            case 0: {
                int localizable = HistoryItemDetailsActivity.REQUEST_NONE;
                // Only the positive button sends a request, built from the localizable id and the
                // id of notificationDetails.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Localizable localizable2 = historyItemDetailsActivity.localizable;
                    // A Child gets CancelAlarmRequest and any other localizable gets
                    // CancelTrackerAlarmRequest. Both response handlers call deactivateAlert on
                    // the activity, so either path ends the same way.
                    if (localizable2 instanceof Child) {
                        long l = localizable2.getId();
                        // A null notificationDetails raises a NullPointerException here, before
                        // any request is sent.
                        if (historyItemDetailsActivity.notificationDetails == null) {
                            throw null;
                        }
                        long l2 = historyItemDetailsActivity.notificationDetails.id;
                        historyItemDetailsActivity.sendRequest(new CancelAlarmRequest(l, l2), new HistoryItemDetailsRefreshHandler(historyItemDetailsActivity), true);
                    } else {
                        long l = localizable2.getId();
                        if (historyItemDetailsActivity.notificationDetails == null) {
                            throw null;
                        }
                        long l2 = historyItemDetailsActivity.notificationDetails.id;
                        historyItemDetailsActivity.sendRequest(new CancelTrackerAlarmRequest(l, l2), new HistoryItemDetailsReloadHandler(historyItemDetailsActivity), true);
                    }
                } else {
                    historyItemDetailsActivity.getClass();
                }
                break;
            }
            default: {
                // The SMS is built from the dateFormatted and categoryIcon fields of
                // notificationDetails, passed to sendSms in that order.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ((SmsIntentSender) activity.permissionHelper.getValue()).sendSms(historyItemDetailsActivity.notificationDetails.dateFormatted, historyItemDetailsActivity.notificationDetails.categoryIcon);
                } else {
                    int localizable3 = HistoryItemDetailsActivity.REQUEST_NONE;
                    historyItemDetailsActivity.getClass();
                }
                break;
            }
        }
    }
}
