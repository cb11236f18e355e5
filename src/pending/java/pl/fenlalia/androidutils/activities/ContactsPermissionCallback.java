/*
 * Writes directly into the fields of the AbstractContactsListActivity it was given. When
 * permission is granted, it installs a new ContactsAdapter built from the activity's contacts,
 * fast-scroll and search settings. It then makes the parent layout visible and calls
 * onLoadFinished. When permission is denied, it calls the activity's loadContacts instead.
 */
package pl.fenlalia.androidutils.activities;

import android.view.View;

import java.util.Collections;

import app.listeners2.ContactsAdapter;

import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult;

/**
 * Callback for handling contacts permission request result.
 */
class ContactsPermissionCallback implements OnPermissionRequestResult {
    public final AbstractContactsListActivity activity;

    public ContactsPermissionCallback(AbstractContactsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.sectionAdapter = new ContactsAdapter(
                activity,
                Collections.emptyList(),
                activity.getContacts(),
                activity.isFastScrollEnabled(),
                activity.isSearchable()
        );

        activity.binding.parentLayout.setVisibility(View.VISIBLE);

        activity.onLoadFinished();
    }

    @Override
    public void onDenied() {
        activity.loadContacts();
    }
}
