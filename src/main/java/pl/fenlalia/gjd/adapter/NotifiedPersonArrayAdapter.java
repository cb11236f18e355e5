/*
 * ListView adapter that shows each person's name, followed by the triple's second value in
 * brackets or, when that is null, its third.
 */
package pl.fenlalia.gjd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import pl.fenlalia.gjd.databinding.ActivityHistoryItemDetailsNotifiedPersonBinding;
import pl.fenlalia.tracker.beans.TextTriple;

public final class NotifiedPersonArrayAdapter extends ArrayAdapter<TextTriple> {

	public NotifiedPersonArrayAdapter(Context context, int resource, List<TextTriple> objects) {
		super(context, resource, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Views are inflated and filled only when no convertView is passed; a passed-in view is
		// returned unchanged.
		if (convertView == null) {

			ActivityHistoryItemDetailsNotifiedPersonBinding binding = ActivityHistoryItemDetailsNotifiedPersonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

			convertView = binding.getRoot();

			NotifiedPersonViewHolder holder = new NotifiedPersonViewHolder(binding);

			TextTriple item = getItem(position);

			StringBuilder numberBuilder = new StringBuilder("(");

			if (item.second != null) {
				numberBuilder.append(item.second);
			} else if (item.third != null) {
				numberBuilder.append(item.third);
			}

			numberBuilder.append(")");

			holder.binding.textView2.setText(item.first);
			// "()" alone has length 2, so when both values are null, or the chosen value is empty,
			// the number view is cleared instead.
			holder.binding.textView.setText(numberBuilder.length() > 2 ? numberBuilder.toString() : null);
		}

		return convertView;
	}
}
