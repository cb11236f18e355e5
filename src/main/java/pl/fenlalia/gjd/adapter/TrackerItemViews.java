/*
 * Groups four row views for a tracker item. Both constructors leave them null and ignore their
 * arguments, so callers must assign the views.
 */
package pl.fenlalia.gjd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class TrackerItemViews {
	public TextView titleView;
	public TextView subtitleView;
	public ImageView leftIcon;
	public ImageView rightIcon;

	public TrackerItemViews(android.widget.BaseAdapter adapter, int i) {
		this(adapter);
	}

	private TrackerItemViews(android.widget.BaseAdapter adapter) {}
}
