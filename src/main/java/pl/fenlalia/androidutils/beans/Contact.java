/*
 * Holds one contact list entry: a lookup key, a name, phone numbers, e-mail addresses, phone
 * types, a photo URI, and selected and hidden flags. It passes between components as a Parcelable,
 * written and read field by field in one fixed order. It sorts by display name using the default
 * locale's collator.
 */
package pl.fenlalia.androidutils.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Locale;

import items.ContactCreator;
import pl.fenlalia.gjd.adapter.ListItem;
public class Contact extends ListItem implements Parcelable, Comparable {

    public final static Creator<Contact> CREATOR = new ContactCreator();
    public String lookupKey;
    public String displayName;
    public ArrayList<String> phoneNumbers = new ArrayList<>();
    public ArrayList<String> emailAddresses = new ArrayList<>();
    public int[] phoneTypes = new int[3];
    public boolean selected;
    public Uri photoUri;
    public boolean hidden;

    public Contact() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a change to one side must
     * be mirrored in the other, or every later field is read wrongly.
     */
    public Contact(final Parcel parcel) {
        this.lookupKey = parcel.readString();
        this.displayName = parcel.readString();
        this.phoneNumbers = parcel.createStringArrayList();
        this.emailAddresses = parcel.createStringArrayList();
        // Booleans travel as a single byte, where any nonzero value reads as true.
        this.selected = (parcel.readByte() != 0);
        this.photoUri = parcel.readParcelable(Uri.class.getClassLoader());
        this.phoneTypes = parcel.createIntArray();
        this.hidden = (parcel.readByte() != 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(this.lookupKey);
        parcel.writeString(this.displayName);
        parcel.writeStringList(this.phoneNumbers);
        parcel.writeStringList(this.emailAddresses);
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeParcelable(this.photoUri, i);
        parcel.writeIntArray(this.phoneTypes);
        parcel.writeByte((byte) (this.hidden ? 1 : 0));
    }

    @Override
    public final int compareTo(final Object o) {
        final Contact c = (Contact) o;
        final Locale locale = Locale.getDefault();
        final Collator collator = Collator.getInstance(locale);
        // Both names are uppercased in the default locale before collation, so "anna" and "Anna"
        // compare as equal. A null displayName on either side throws NullPointerException, and a
        // non-Contact argument throws ClassCastException.
        return collator.compare(displayName.toUpperCase(locale), c.displayName.toUpperCase(locale));
    }
}
