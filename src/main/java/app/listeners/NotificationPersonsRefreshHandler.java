/*
 * Runs after a removal or save returns an empty reply. It makes the list flipper visible and asks
 * the activity to load the persons again.
 */
package app.listeners;

import android.view.View;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.NotificationPersonsListActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class NotificationPersonsRefreshHandler extends ResponseHandler {
    public final NotificationPersonsListActivity activity;

    public NotificationPersonsRefreshHandler(NotificationPersonsListActivity notificationPersonsListActivity) {
        this.activity = notificationPersonsListActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
        NotificationPersonsListActivity notificationPersonsListActivity = this.activity;
        notificationPersonsListActivity.binding.flipper.setVisibility(View.VISIBLE);
        // Reloading rather than editing the current adapter makes the shown rows come from a fresh
        // server reply after each change.
        notificationPersonsListActivity.loadPersons();
    }
}
