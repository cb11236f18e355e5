/*
 * Singleton NamedValue named "contacts", created with a null second argument.
 */
package app.core;

public final class ContactsCategory extends NamedValue {
    public static final ContactsCategory INSTANCE = new ContactsCategory();

    private ContactsCategory() {
        super("contacts", null);
    }
}
