/*
 * Turns a tapped address book contact into a new notification person and opens the edit screen for
 * it. The person gets the contact's display name, the address book type, and the first email and
 * phone number when present.
 */
package app.listeners;

import android.content.Intent;
import android.widget.LinearLayout;

import java.util.ArrayList;

import pl.fenlalia.androidutils.adapters.ContactLongClickListener;
import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.gjd.activity.NotificationPersonAddActivity;
import pl.fenlalia.gjd.activity.NotificationPersonEditActivity;
import pl.fenlalia.tracker.beans.BaseNotificationPerson;
import pl.fenlalia.tracker.beans.NotificationPerson;
import pl.fenlalia.gjd.enums.NotificationPersonTypeEnum;

public final class NotificationPersonContactListener implements ContactLongClickListener {

    public final NotificationPersonAddActivity activity;

    public NotificationPersonContactListener(NotificationPersonAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(LinearLayout linearLayout, int i) {
        // The position is used as given and the item is cast straight to Contact, so the list must
        // hold a Contact at this position.
        Contact contact = (Contact) this.activity.sectionAdapter.items.get(i);
        BaseNotificationPerson notificationPerson = new NotificationPerson();

        notificationPerson.name = contact.displayName;
        notificationPerson.personType = NotificationPersonTypeEnum.ADDRESS_BOOK;

        // A null or empty list leaves the field as NotificationPerson initializes it. Only index 0
        // is copied, so a contact with three emails keeps just the first.
        ArrayList arrayList = contact.emailAddresses;
        if (arrayList != null && !arrayList.isEmpty()) {
            notificationPerson.email = (String) arrayList.get(0);
        }

        ArrayList arrayList2 = contact.phoneNumbers;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            notificationPerson.phoneNumber = (String) arrayList2.get(0);
        }

        Intent intent = new Intent(this.activity, NotificationPersonEditActivity.class);
        intent.putExtra("pl.fenlalia.gjd.NOTIFICATION_PERSON", notificationPerson);
        // The id extra is forwarded from this screen's intent; when it is absent, Long.MIN_VALUE
        // is passed on instead.
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", this.activity.getIntent().getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE));
        this.activity.startActivityForResult(intent, 1);
    }
}
