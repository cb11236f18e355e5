/*
 * Filters the contacts adapter as the search text changes, and shows the side index only while the
 * query is empty. It does nothing until ContactsLoader has installed a sectionAdapter on the
 * activity. Of the three TextWatcher callbacks, only onTextChanged acts.
 */
package app.dialogs2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.listeners2.ContactsAdapter;
import pl.fenlalia.androidutils.activities.AbstractContactsListActivity;

public final class SearchTextWatcher implements TextWatcher {
    public final AbstractContactsListActivity activity;

    public SearchTextWatcher(AbstractContactsListActivity abstractContactsListActivity) {
        this.activity = abstractContactsListActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        AbstractContactsListActivity abstractContactsListActivity = this.activity;
        ContactsAdapter contactsAdapter = abstractContactsListActivity.sectionAdapter;
        // sectionAdapter is null before the first non-empty load, so typing before then has no
        // effect.
        if (contactsAdapter != null) {
            contactsAdapter.getFilter().filter(charSequence);
            // Clearing the query makes the index visible again, and any non-empty query hides it.
            if (charSequence.length() == 0) {
                abstractContactsListActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                abstractContactsListActivity.binding.bottomLayout.setVisibility(View.GONE);
            }
        }
    }
}
