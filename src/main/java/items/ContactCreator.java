package items;

import android.os.Parcel;
import android.os.Parcelable;

import pl.fenlalia.androidutils.beans.Contact;

/** Contact's Parcelable creator: a contact read back with Contact(Parcel). */
public final class ContactCreator implements Parcelable.Creator<Contact> {
    @Override
    public Contact createFromParcel(Parcel parcel) {
        return new Contact(parcel);
    }

    @Override
    public Contact[] newArray(int size) {
        return new Contact[size];
    }
}
