package pl.fenlalia.androidutils.adapters;

import pl.fenlalia.androidutils.beans.Contact;

/** Told when a contact's check box is checked or cleared, after the contact's own flag is set. */
public interface AdapterConfig {
    void onContactSelected(Contact contact, boolean selected);
}
