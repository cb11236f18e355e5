/*
 * Contact picker listing children's MSISDNs from LocalizableRepository, with search and a button
 * for typing a number instead. The button and onLoadFinished open ChildEditActivity for result
 * under request 24. The result starts as RESULT_CANCELED; a non-cancelled result from request 24
 * is passed to this activity's caller and the picker closes.
 */
package pl.fenlalia.gjd.activity;

import activity.ThemedActivity;

import pl.fenlalia.androidutils.adapters.ContactLongClickListener;

import app.core.AnalyticsTracker;

import app.events.AddMsisdnContactsPermissionGrantedEvent;

import app.listeners.ContactsListItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.androidutils.beans.PermissionRequest;
import pl.fenlalia.gjd.repository.LocalizableRepository;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Child;

/**
 * Activity used for selection of an contactsList.
 */
public class ContactsListActivity extends ThemedActivity {

    @Override
    public final View.OnClickListener getButtonClickListener() {
        // Action code 4 inside ActivityClickListener.
        // The number typed in instead: the edit screen, its result back under request 24
        return view -> startActivityForResult(new Intent(this, ChildEditActivity.class), 24);
    }

    @Override
    public final ContactLongClickListener getItemConfig() {
        return new ContactsListItemClickListener(this, 0);
    }

    @Override
    public final PermissionRequest getPermissionRequest() {
        // Requests the permission group for contacts.
        // The contacts permission's remote texts (ContactsCategory's "contacts")
        return getHelper().getRemotePermissionRequest("contacts");
    }

    @Override
    public final boolean shouldShowButton() {
        return true;
    }

    @Override
    public final boolean isFastScrollEnabled() {
        return false;
    }

    @Override
    public final boolean shouldShowSearch() {
        return true;
    }

    @Override
    public final void onLoadFinished() {
        // A finished load also opens the edit screen, under the same request code 24 as the
        // button.
        this.startActivityForResult(new Intent(this, ChildEditActivity.class), 24);
    }

    @Override
    public final void onLoadFailed() {
        // Started without a request code, so its result never reaches onActivityResult below.
        this.startActivity(new Intent(this, ChildEditActivity.class));
    }

    @Override
    public final void loadContacts() {
        super.loadContacts();
        AnalyticsTracker.track(AddMsisdnContactsPermissionGrantedEvent.INSTANCE);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        // Any result other than RESULT_CANCELED for request 24 is forwarded with its data; all
        // other cases go to the superclass.
        if (requestCode == 24 && resultCode != RESULT_CANCELED) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that leaving without a choice reports a cancel to the caller.
        setResult(RESULT_CANCELED);
    }

    @Override
    public final boolean isSearchable() {
        return false;
    }

    @Override
    public final int getButtonTextRes() {
        return R.string.msisdn_not_found;
    }

    @Override
    public final List<String> getContacts() {
        // Null or no children gives an empty list. Otherwise there is one MSISDN per child, in
        // repository order, added as returned.
        List<Child> list = ((LocalizableRepository) KoinJavaComponent.get(LocalizableRepository.class)).getChildren();
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<String> result = new ArrayList<>(list.size());
            for (Child child : list) {
                result.add(child.getMsisdn());
            }
            return result;
        }
    }
}
