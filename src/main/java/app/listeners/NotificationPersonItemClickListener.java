/*
 * Opens the edit screen for a tapped row in the notification persons list. It takes the row's
 * NotificationPerson from the adapter and the owning item's id from the list activity, which it
 * reaches through NotificationPersonsListHandler. Both values travel as intent extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import pl.fenlalia.gjd.activity.NotificationPersonEditActivity;
import pl.fenlalia.gjd.activity.NotificationPersonsListActivity;
import pl.fenlalia.tracker.beans.NotificationPerson;

public final class NotificationPersonItemClickListener implements AdapterView.OnItemClickListener {
    public final NotificationPersonsListHandler handler;

    public NotificationPersonItemClickListener(NotificationPersonsListHandler notificationPersonsListHandler) {
        this.handler = notificationPersonsListHandler;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        NotificationPersonsListHandler notificationPersonsListHandler = this.handler;
        notificationPersonsListHandler.getClass();
        // The adapter's list holds recipients before persons, in the order
        // NotificationPersonsListHandler merged them. Position 0 is therefore the first recipient
        // whenever any exist.
        NotificationPerson notificationPerson = (NotificationPerson) adapterView.getItemAtPosition(i);
        NotificationPersonsListActivity notificationPersonsListActivity = notificationPersonsListHandler.activity;
        notificationPersonsListActivity.getClass();
        Intent intent = new Intent(notificationPersonsListActivity, NotificationPersonEditActivity.class);
        intent.putExtra("pl.fenlalia.gjd.NOTIFICATION_PERSON", notificationPerson);
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", notificationPersonsListActivity.localizable.getId());
        notificationPersonsListActivity.startActivity(intent);
    }
}
