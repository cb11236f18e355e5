/*
 * Keeps a contact's name in step with the editable name field of a contacts list row. After each
 * text change, it writes the new text to the contact it was built for and to the item at the row's
 * current position in the adapter's items.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import pl.fenlalia.androidutils.beans.Contact;

public final class ContactNameWatcher implements TextWatcher {
    // Listens to changes in EditText (for names) and updates both the current Contact and its adapter
    public final Contact contact;
    public final RecyclerView.ViewHolder holder;
    public final ContactsAdapter adapter;

    public ContactNameWatcher(ContactsAdapter adapter, Contact contact, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.contact = contact;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void afterTextChanged(Editable editable) {
        String newName = editable.toString();
        contact.displayName = newName;
        // The position is read on each edit rather than stored, so the write goes to the item the
        // row shows at that moment.
        int position = holder.getAdapterPosition();
        ((Contact) adapter.items.get(position)).displayName = editable.toString();
    }
}
