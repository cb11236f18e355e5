package pl.fenlalia.gjd.activity;

import activity.ThemedActivity;

import analytics.ContactsAnalytics;

import contacts.OnContactActionProvider;

import app.core.AnalyticsTracker;
import app.core.ContactsCategory;

import app.events.AddMsisdnContactsPermissionGrantedEvent;

import app.listeners.ActivityClickListener;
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
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Child;

/**
 * Activity used for selection of an contactsList.
 */
public class ContactsListActivity extends ThemedActivity {

    public final Lazy<ContactsAnalytics> contactsHelper = KoinJavaComponent
            .inject(ContactsAnalytics.class);

    @Override
    public final View.OnClickListener getButtonClickListener() {
        // Action code 4 inside ActivityClickListener.
        return new ActivityClickListener(this, 4);
    }

    @Override
    public final OnContactActionProvider getItemConfig() {
        return new ContactsListItemClickListener(this, 0);
    }

    @Override
    public final PermissionRequest getPermissionRequest() {
        // Requests the permission group for contacts.
        return this.helper.getValue()
                .getRemotePermissionRequest(ContactsCategory.CONTACTS.groupName);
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

    /**
     * Only a successful load opens the edit screen for a result (request 24). After a failure it
     * opens without one, so nothing is forwarded.
     */
    @Override
    public final void onLoadFinished() {
        this.startActivityForResult(new Intent(this, ChildEditActivity.class), 24);
    }

    @Override
    public final void onLoadFailed() {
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
        // A non-zero result from request 24 is passed up and closes this screen.
        if (requestCode == 24 && resultCode != 0) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default result is 0, so leaving without a forwarded result reports 0.
        setResult(0);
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
        List<Child> list = GJDApplication.instance2
                .getSchedules();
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
