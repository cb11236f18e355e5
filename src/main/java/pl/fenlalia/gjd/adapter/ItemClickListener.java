/*
 * Row click callback; WebPageAdapter passes the clicked view, adapter position and page URL.
 */
package pl.fenlalia.gjd.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position, String file);
}
