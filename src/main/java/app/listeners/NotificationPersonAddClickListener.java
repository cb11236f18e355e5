/*
 * Forwards a click on its view to the notification person add screen's openEditScreen; the clicked
 * view itself is ignored.
 */
package app.listeners;

import android.view.View;

import pl.fenlalia.gjd.activity.NotificationPersonAddActivity;

public final class NotificationPersonAddClickListener implements View.OnClickListener {

    public final NotificationPersonAddActivity activity;

    public NotificationPersonAddClickListener(NotificationPersonAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openEditScreen();
    }
}
