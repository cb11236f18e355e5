/*
 * Narrows a ContactsAdapter's rows to those matching a search query. performFiltering builds a new
 * list from the adapter's allItems, and publishResults swaps that list in as the adapter's items
 * and redraws the list. The filter reads and writes the adapter's lists directly and keeps no list
 * of its own.
 */
package app.listeners2;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import pl.fenlalia.gjd.adapter.ListItem;
import pl.fenlalia.androidutils.beans.Contact;

public final class ContactFilter extends Filter {
    public final ContactsAdapter adapter;

    public ContactFilter(ContactsAdapter contactsAdapter) {
        adapter = contactsAdapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults results = new Filter.FilterResults();
        List<ListItem> filteredItems = new ArrayList<>();
        // An empty or null query returns a copy of every item, headers included, so clearing the
        // search restores the full list.
        if(TextUtils.isEmpty(charSequence)) {
            filteredItems = new ArrayList<>(adapter.allItems);
        }
        else {
            // With a query, only Contact items can match, so header items are dropped. For
            // example, the query "an" keeps "Anna" because names are compared in lowercase, and
            // "555" keeps a contact with number "+48 555 123" through the phone check, which does
            // not change case.
            for (ListItem listItem : adapter.allItems) {
                if(listItem instanceof Contact) {
                    Contact contact = ((Contact) listItem);
                    if (contact.displayName.toLowerCase().contains(charSequence.toString().toLowerCase()))
                        filteredItems.add(listItem);
                    else {
                        for (String phoneNumber : contact.phoneNumbers) {
                            if (phoneNumber.contains(charSequence.toString())) {
                                filteredItems.add(listItem);
                                // Stops at the first matching number, so each contact is added at
                                // most once.
                                break;
                            }
                        }
                    }
                }
            }
        }
        results.values = filteredItems;
        results.count = filteredItems.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        adapter.items.clear();
        // The filtered list itself becomes items, while allItems stays as it was for later
        // queries.
        adapter.items = (List<ListItem>) filterResults.values;
        adapter.notifyDataSetChanged();
    }
}
