package pl.fenlalia.androidutils.adapters;

import android.widget.LinearLayout;

/** Told of a tap on a contact row: the row and its position in the adapter. */
public interface ContactLongClickListener {
    void onItemClick(LinearLayout row, int position);
}
