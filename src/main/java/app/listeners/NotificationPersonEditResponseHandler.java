/*
 * On the empty reply to an edit request, logs an "edit" event. It then puts the trimmed
 * third-input text in the result intent as NEW_ADDRESS_BOOK_ENTRY and finishes the activity with
 * result code -12. The caller therefore receives the same result shape as from
 * NotificationPersonAddRemoveHandler.
 */
package app.listeners;

import android.content.Intent;

import app.analytics.NotificationPersonsViewModel;
import network.api.ResponseHandler;
import app.core.AnalyticsTracker;
import pl.fenlalia.gjd.activity.NotificationPersonEditActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class NotificationPersonEditResponseHandler extends ResponseHandler {
    public final NotificationPersonEditActivity activity;

    public NotificationPersonEditResponseHandler(NotificationPersonEditActivity notificationPersonEditActivity) {
        this.activity = notificationPersonEditActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        NotificationPersonEditActivity notificationPersonEditActivity = this.activity;
        notificationPersonEditActivity.getEventLogger();
        AnalyticsTracker.INSTANCE.logEvent(null, "EditNotificationPersonActivity", "edit", "edit");
        Intent intent = new Intent();
        intent.putExtra("pl.fenlalia.gjd.NEW_ADDRESS_BOOK_ENTRY", notificationPersonEditActivity.binding.thirdTextInput.getText().toString().trim());
        // The result is set before finish so that it reaches the activity that started this one.
        notificationPersonEditActivity.setResult(-12, intent);
        notificationPersonEditActivity.finish();
    }
}
