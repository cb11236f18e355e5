/*
 * Callback taking a clicked view, its position and a YoutubeVideo item.
 */
package pl.fenlalia.gjd.adapter;

import android.view.View;

import app.parentalcontrol2.YoutubeVideo;

public interface ItemLongClickListener {
    void onItemClick(View v, int position, YoutubeVideo whiteListInfo);
}
