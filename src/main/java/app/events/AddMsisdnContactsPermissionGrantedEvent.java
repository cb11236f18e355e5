/*
 * Singleton contacts-list event: the private constructor passes name
 * "add_msisdn_contacts_permission_granted" and a null label to ContactsListEvent.
 */
package app.events;

public final class AddMsisdnContactsPermissionGrantedEvent extends ContactsListEvent {
    public static final AddMsisdnContactsPermissionGrantedEvent INSTANCE = new AddMsisdnContactsPermissionGrantedEvent();

    private AddMsisdnContactsPermissionGrantedEvent() {
        super("add_msisdn_contacts_permission_granted", null);
    }
}
