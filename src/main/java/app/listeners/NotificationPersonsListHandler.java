/*
 * Fills the notification persons screen from the server's list reply. When both recipients and
 * persons are empty, the flipper shows its empty child. Otherwise the two lists are merged,
 * recipients first, into an adapter. A row removal sends an add-or-remove request whose reply goes
 * to NotificationPersonsRefreshHandler, and a row tap opens the edit screen through
 * NotificationPersonItemClickListener.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.NotificationPerson;
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonsAddOrRemoveRequest;
import pl.fenlalia.gjd.activity.NotificationPersonsListActivity;
import pl.fenlalia.gjd.adapter.NotificationPersonAdapter;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.EventNotificationPersonsListGetResponse;

public final class NotificationPersonsListHandler extends ResponseHandler {
    public final NotificationPersonsListActivity activity;

    public NotificationPersonsListHandler(NotificationPersonsListActivity notificationPersonsListActivity) {
        this.activity = notificationPersonsListActivity;
    }

    @Override // network.api.ResponseHandler
    public final void onResponse(AbstractResponse abstractResponse) {
        EventNotificationPersonsListGetResponse eventNotificationPersonsListGetResponse = (EventNotificationPersonsListGetResponse) abstractResponse;
        NotificationPersonsListActivity notificationPersonsListActivity = this.activity;
        // The flipper becomes visible before a child is chosen, so either the empty view or the
        // list appears.
        notificationPersonsListActivity.binding.flipper.setVisibility(View.VISIBLE);
        // The empty view is used only when both lists are empty; one recipient and no persons
        // still shows the list.
        if (eventNotificationPersonsListGetResponse.recipients.isEmpty() && eventNotificationPersonsListGetResponse.persons.isEmpty()) {
            notificationPersonsListActivity.binding.flipper.setDisplayedChild(0);
            return;
        }
        // A new list is built for each reply, so a reload replaces the earlier rows rather than
        // appending to them.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(eventNotificationPersonsListGetResponse.recipients);
        arrayList.addAll(eventNotificationPersonsListGetResponse.persons);
        NotificationPersonAdapter notificationPersonAdapter = new NotificationPersonAdapter(notificationPersonsListActivity, R.layout.activity_notification_persons_list_entry, arrayList, position -> {
            // The removed person goes out with its label as the action and "D" as the sender; the
            // list is fetched again once the server confirms.
            NotificationPerson person = (NotificationPerson) arrayList.get(position);
            // The callback reads the arrayList captured above, so each position refers to this
            // reply's merged order.
            notificationPersonsListActivity.sendRequest(new EventNotificationPersonsAddOrRemoveRequest(notificationPersonsListActivity.localizable.getId(),
                    person, person.label, "D"), new NotificationPersonsRefreshHandler(notificationPersonsListActivity), true);
        });
        notificationPersonsListActivity.binding.notEmptyView.personsList.setAdapter(notificationPersonAdapter);
        notificationPersonsListActivity.binding.notEmptyView.personsList.setOnItemClickListener(new NotificationPersonItemClickListener(this));
        // Child 1 is shown only after the adapter and the click listener are in place.
        notificationPersonsListActivity.binding.flipper.setDisplayedChild(1);
    }
}
