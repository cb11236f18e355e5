package app.dialogs2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Comparator;
import java.util.List;

import app.dialogs.ContactLoader;
import pl.fenlalia.androidutils.beans.Contact;
import pl.fenlalia.androidutils.activities.AbstractContactsListActivity;

/**
 * When a load finishes, fills the contacts list screen of AbstractContactsListActivity.
 * onPostExecute hands the result to finishLoading. An empty result only reveals the parent layout.
 * Otherwise it builds a SectionAdapter from the loaded list and the activity's contacts, wires up
 * its click and selection listeners, and swaps it into the RecyclerView. It then rebuilds the side
 * index from the adapter's section titles, attaching a SectionTouchListener. The activity's
 * sectionAdapter field written here is the one that SearchTextWatcher and SectionTouchListener
 * read.
 */
public final class ContactsLoader extends ContactLoader {
    public final AbstractContactsListActivity activity;

    public ContactsLoader(AbstractContactsListActivity abstractContactsListActivity, Context context, Comparator<Contact> comparator, String str, List list) {
        super(context, comparator, str, list);
        this.activity = abstractContactsListActivity;
    }

    @Override
    public final void finishLoading(List list) {
        boolean isEmpty = list.isEmpty();
        AbstractContactsListActivity abstractContactsListActivity = this.activity;
        // On an empty result no adapter is made, so sectionAdapter keeps whatever value it had
        // before.
        if (isEmpty) {
            abstractContactsListActivity.binding.parentLayout.setVisibility(View.VISIBLE);
        } else {
            // The first flag is true only when the activity supplies an adapter config, the same
            // object that is set as selectionListener below.
            abstractContactsListActivity.sectionAdapter = new SectionAdapter(this, abstractContactsListActivity, list,
                    abstractContactsListActivity.getContacts(), abstractContactsListActivity.getAdapterConfig() != null,
                    false);
            abstractContactsListActivity.sectionAdapter.clickListener = abstractContactsListActivity.getItemConfig();
            abstractContactsListActivity.sectionAdapter.selectionListener = abstractContactsListActivity.getAdapterConfig();
            // Passing true tells RecyclerView to remove and recycle the views of the old adapter.
            abstractContactsListActivity.binding.recyclerView.swapAdapter(abstractContactsListActivity.sectionAdapter, true);
            // Old index entries are removed first, so repeated loads do not stack duplicates.
            abstractContactsListActivity.binding.bottomLayout.removeAllViews();
            String[] sections = (String[]) abstractContactsListActivity.sectionAdapter.getSections();
            // The section index is only shown when there are enough sections to be useful
            if (sections.length < 3) {
                // For example, sections A and B give length 2 and the index is hidden, while A, B
                // and C give three visible entries.
                abstractContactsListActivity.binding.bottomLayout.setVisibility(View.GONE);
            } else {
                abstractContactsListActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
                for (String section : sections) {
                    TextView textView = new TextView(abstractContactsListActivity);
                    textView.setText(section);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.WHITE);
                    // A height of 0 with weight 1 gives each entry an equal share of the column,
                    // which SectionTouchListener relies on when dividing the touch y.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0F));
                    abstractContactsListActivity.binding.bottomLayout.addView(textView);
                }
                // The same sections array is passed, so a touched entry index maps straight to
                // these titles.
                abstractContactsListActivity.binding.bottomLayout.setOnTouchListener(new SectionTouchListener(abstractContactsListActivity, sections));
            }
            abstractContactsListActivity.binding.parentLayout.setVisibility(View.VISIBLE);
        }
        // The base class finishes its own work after the UI is wired, in both branches.
        super.finishLoading(list);
    }

    @Override
    public final void onPostExecute(List<Object> obj) {
        finishLoading(obj);
    }
}
