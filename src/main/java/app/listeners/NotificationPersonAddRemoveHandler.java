/*
 * On the empty reply to an add-or-remove request, logs an "add_or_remove" event. It then returns
 * the trimmed text of the third input as NEW_ADDRESS_BOOK_ENTRY with result code -12 and finishes
 * the edit activity. The flow matches NotificationPersonEditResponseHandler except for the logged
 * labels.
 */
package app.listeners;

import android.content.Intent;

import app.analytics.NotificationPersonsViewModel;
import network.api.ResponseHandler;
import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.activity.NotificationPersonEditActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class NotificationPersonAddRemoveHandler extends ResponseHandler {
    public final NotificationPersonEditActivity activity;

    public NotificationPersonAddRemoveHandler(NotificationPersonEditActivity notificationPersonEditActivity) {
        this.activity = notificationPersonEditActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        NotificationPersonEditActivity notificationPersonEditActivity = this.activity;
        notificationPersonEditActivity.getEventLogger();
        AnalyticsTracker.INSTANCE.logEvent(null, "EditNotificationPersonActivity", "add_or_remove", "add_or_remove");
        Intent intent = new Intent();
        // Trimming strips spaces typed around the entry; an input of "  a  " is returned as "a".
        intent.putExtra("pl.fenlalia.gjd.NEW_ADDRESS_BOOK_ENTRY", notificationPersonEditActivity.binding.thirdTextInput.getText().toString().trim());
        notificationPersonEditActivity.setResult(-12, intent);
        notificationPersonEditActivity.finish();
    }
}
