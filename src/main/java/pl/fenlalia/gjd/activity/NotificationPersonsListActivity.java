/*
 * Lists the notification persons for the screen's localizable element and lets the user add one.
 * Persons are fetched when the screen is created and again whenever a child screen returns result
 * code -12. Both the empty-view button and the menu item open the add screen with request code 1.
 * The add screen copies the edit screen's result through, so a -12 from editing reaches this
 * screen and reloads the list.
 */
package pl.fenlalia.gjd.activity;

import app.listeners.NotificationPersonsListHandler;

import activity.LocalizableActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityNotificationPersonsListBinding;
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonsListGetRequest;

public class NotificationPersonsListActivity extends LocalizableActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityNotificationPersonsListBinding binding;

    public final void loadPersons() {
        // Sends the element's id together with the fixed arguments -1, "" and 1; the response
        // handler receives this activity so it can fill the list.
        sendRequest(new EventNotificationPersonsListGetRequest(localizable.getId(), -1, "", 1), new NotificationPersonsListHandler(this), true);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The check uses only the result code, not the request code, so any child screen that
        // returns -12 triggers a reload.
        if (resultCode == -12) {
            loadPersons();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNotificationPersonsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The empty view's button and the add menu item build the same intent, so a change to the
        // extras must be made in both places.
        binding.emptyView.addButton.setOnClickListener(view -> {
            Intent addNotificationPersonIntent = new Intent(this, NotificationPersonAddActivity.class);
            addNotificationPersonIntent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable.getId());
            startActivityForResult(addNotificationPersonIntent, 1);
        });

        // Runs after setContentView so the response handler finds the binding already set.
        loadPersons();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.person_notifications_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.addPersonNotificationMenuItem) {
            Intent intent = new Intent(this, NotificationPersonAddActivity.class);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", localizable.getId());

            startActivityForResult(intent, 1);

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
