/*
 * Contact picker for smart watch entries, built on ThemedActivity's list, search and permission
 * hooks. The adapter callback keeps selectedContacts in step with the user's checks. The agree
 * menu item turns those contacts into SmartWatchContact objects and returns them. The
 * contacts-permission request comes from remote configuration, and its rationale text gets the
 * smart-watch label filled in.
 */
package pl.fenlalia.gjd.activity;

import activity.ThemedActivity;


import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import pl.fenlalia.androidutils.adapters.AdapterConfig;
import pl.fenlalia.androidutils.beans.RemotePermission;

import java.util.ArrayList;
import java.util.List;

import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.androidutils.beans.PermissionRequest;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler;

/**
 * Picks contacts for a smart watch and returns them as result -34 under "pl.fenlalia.gjd.CONTACTS".
 */
public class SelectSmartWatchContactsActivity extends ThemedActivity {

    /**
     * Raw list of Contact objects, filled and emptied only by the adapter callback and read when
     * the user taps agree.
     */
    public final ArrayList selectedContacts = new ArrayList<>();

    @Override
    public final boolean isFastScrollEnabled() {
        return true;
    }

    @Override
    public final boolean isSearchable() {
        return true;
    }

    @Override
    public final void onLoadFinished() {
        // When the base reports that loading finished, the screen closes with result -10019 and no
        // data.
        setResult(-10019);
        finish();
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final int getButtonTextRes() {
        // 0 stands for no button text, which matches shouldShowButton returning false.
        return 0;
    }

    @Override
    public final int getExtraLayoutRes() {
        return R.layout.activity_peel_contacts_extra;
    }

    @Override
    public final View.OnClickListener getButtonClickListener() {
        return null;
    }

    @Override
    public final AdapterConfig getAdapterConfig() {
        return (contact, selected) -> {
            // ArrayList.remove drops the first equal element, so unchecking takes back one earlier
            // add of that contact.
            if (selected) selectedContacts.add(contact); else selectedContacts.remove(contact);
        };
    }

    @Override
    public final boolean shouldShowSearch() {
        return true;
    }

    @Override
    public final boolean shouldShowButton() {
        return false;
    }

    @Override
    public final PermissionRequest getPermissionRequest() {
        RemoteViewConfigHandler remoteViewConfigHandler = getHelper();
        // May return null, in which case null is returned to the base unchanged.
        PermissionRequest permissionRequest = remoteViewConfigHandler.getRemotePermissionRequest(RemotePermission.READ_CONTACTS.name());
        if (permissionRequest != null && permissionRequest.getContactsRationale() != null) {
            // The remote rationale is treated as a format string whose placeholder receives the
            // localized smart-watches label.
            permissionRequest.setContactsRationale(String.format(permissionRequest.getContactsRationale(), getString(R.string.smart_watches)));
        }
        return permissionRequest;
    }


    @Override
    public final List getContacts() {
        // The extra holds numbers to leave out of the list and is passed through as is; it is null
        // when the caller did not set it.
        return getIntent().getStringArrayListExtra("pl.fenlalia.gjd.EXCLUED_MISISDNS");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_select_peel_contacts, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.agree_menu_item) {
            boolean removedPrefix = false;
            ArrayList<SmartWatchContact> smartWatchContacts = new ArrayList<>(selectedContacts.size());
            for (Contact c : (ArrayList<Contact>) selectedContacts) {
                // Spaces are removed before the 14-character cut. For example, "Front Desk Office
                // Team" becomes "FrontDeskOfficeTeam" (19 characters) and is cut to
                // "FrontDeskOffic".
                String name = c.displayName.replace(" ", "").trim();
                if (name.length() > 14) {
                    // The flag only decides whether one toast is shown after the loop, however
                    // many names were shortened.
                    removedPrefix = true;
                    name = name.substring(0, 14);
                }
                // Each entry gets id -1 and only the contact's first phone number, so each
                // selected contact needs at least one number.
                smartWatchContacts.add(new SmartWatchContact(-1, name, c.phoneNumbers.get(0), true));
            }
            if (removedPrefix) {
                Toast.makeText(this, R.string.smart_watches_name_limit_exceeded, Toast.LENGTH_SHORT).show();
            }
            Intent resultData = new Intent();
            resultData.putParcelableArrayListExtra("pl.fenlalia.gjd.CONTACTS", smartWatchContacts);
            setResult(-34, resultData);
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
