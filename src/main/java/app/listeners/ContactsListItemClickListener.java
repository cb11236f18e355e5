/*
 * Handles a tap on a row of the contacts list. It looks up the tapped item in the activity's
 * section adapter. For a contact whose row check box is not hidden, it opens the child edit screen
 * with that contact; a hidden check box only brings up a toast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import pl.fenlalia.androidutils.adapters.ContactLongClickListener;
import app.core.AnalyticsTracker;
import app.core.ToastUtils;
import app.events.SelectedFromListButtonPressedEvent;
import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.ChildEditActivity;
import pl.fenlalia.gjd.activity.ContactsListActivity;

public final class ContactsListItemClickListener implements ContactLongClickListener {

    public final ContactsListActivity activity;

    public ContactsListItemClickListener(ContactsListActivity activity, int i) {
        this(activity);
    }

    private ContactsListItemClickListener(ContactsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(LinearLayout linearLayout, int i) {
        // Negative positions are ignored. The analytics event below is recorded for every
        // non-negative position, even when the item turns out not to be a contact.
        if (i >= 0) {
            ContactsListActivity activity = this.activity;
            AnalyticsTracker.trackEvent(SelectedFromListButtonPressedEvent.INSTANCE);

            Object item = activity.sectionAdapter.items.get(i);

            if (item instanceof Contact) {
                Contact contact = (Contact) item;

                // A visible selection marker means the contact is already chosen, so only a toast
                // is shown.
                // A contact already on the account: the row's check box is hidden (ContactsAdapter)
                if (linearLayout.findViewById(R.id.contact_check_box).getVisibility() == View.INVISIBLE) {
                    ToastUtils.showShortToast(activity.getString(R.string.contact_already_selected), activity);
                } else {
                    Intent intent = new Intent(activity, ChildEditActivity.class);
                    intent.putExtra("pl.fenlalia.gjd.CONTACT", contact);
                    // Forwards the experiment_variant_location extra unchanged; if the list screen
                    // was started without it, getStringExtra gives null and null is put here.
                    intent.putExtra("experiment_variant_location", activity.getIntent().getStringExtra("experiment_variant_location"));
                    // Request code 24 identifies this launch when ChildEditActivity returns a
                    // result to the list activity.
                    ActivityCompat.startActivityForResult(
                            activity, intent, 24, null
                    );
                }
            }
        }
    }
}
