package app.dialogs2;

import android.content.Context;

import java.util.List;

import app.listeners2.ContactsAdapter;
import pl.fenlalia.gjd.R;

/**
 * A ContactsAdapter whose only change is the placeholder drawable used for contacts without a
 * photo; it keeps a reference to the loader that built it.
 */
public final class SectionAdapter extends ContactsAdapter {
    public final ContactsLoader owner;

    public SectionAdapter(ContactsLoader contactsLoader, Context context, List list, List list2, boolean z, boolean z2) {
        super(context, list, list2, z, z2);
        this.owner = contactsLoader;
    }

    @Override
    public final int getPlaceholderResId() {
        this.owner.activity.getClass();
        return R.drawable.no_foto;
    }
}
