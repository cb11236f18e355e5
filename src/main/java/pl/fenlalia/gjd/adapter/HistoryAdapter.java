/*
 * Shows location history points newest first. Each row gets an address, an accuracy line, a time
 * or time range, a numbered marker icon and, for points with an alert type, a coloured alert
 * section. The period given to the constructor decides whether times include the date. Row clicks
 * and comment-button clicks go to the MapClickListener together with the localizable.
 */
package pl.fenlalia.gjd.adapter;

import app.core.TimeFormatter;
import app.dialogs.DensityUtils;
import app.torriren.MarkerIconBuilder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listeners.MapClickListener;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.ActivityHistoryItemBinding;
import pl.fenlalia.gjd.enums.AlertType;
import pl.fenlalia.tracker.beans.LocationPoint2;
import pl.fenlalia.tracker.beans.Localizable;

public final class HistoryAdapter extends RecyclerView.Adapter {

	public final Localizable localizable;

	/**
	 * Used to resolve alert names from string resources.
	 */
	public final Activity activity;

	public final MapClickListener listener;
	public final List<LocationPoint2> items;
	public final boolean isWithinDay;

	public HistoryAdapter(Activity activity, List<LocationPoint2> items, Long start, Long end, Localizable localizable, @Nullable MapClickListener listener) {
		this.items = items;
		// start and end are unboxed here, so neither may be null. Example: start 0 and end
		// 86,400,000 gives true and shows HH:mm only; an end one millisecond later gives false and
		// adds the date.
		this.isWithinDay = (start + DateUtils.DAY_IN_MILLIS) >= end;
		this.activity = activity;
		this.localizable = localizable;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		ActivityHistoryItemBinding binding = ActivityHistoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
		return new HistoryItemViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

		HistoryItemViewHolder holder = (HistoryItemViewHolder) viewHolder;

		Context context = holder.binding.button.getContext();

		// Reads from the end of the list: with 5 items, position 0 shows items.get(4).
		LocationPoint2 item = items.get(items.size() - 1 - (position));
		if (!TextUtils.isEmpty(item.address)) {
			holder.binding.textView3.setText(item.address);
		} else {
			// The text is cleared explicitly because a recycled holder still shows the previous
			// row's address.
			holder.binding.textView3.setText("");
		}

		// Accuracy is shown only when present and positive; otherwise its view is removed from
		// layout.
		if (item.accuracy != null && item.accuracy > 0) {
			holder.binding.textView.setText(context.getString(R.string.accurracy, item.accuracy));
			holder.binding.textView.setVisibility(View.VISIBLE);
		} else {
			holder.binding.textView.setVisibility(View.GONE);
		}

		String start;
		String end;

		if (isWithinDay) {
			start = TimeFormatter.formatDate(item.timestamp, "HH:mm");
			// With no end timestamp, end equals start, so no range is shown.
			end = TimeFormatter.formatDate((item.endTimestamp == null ? item.timestamp : item.endTimestamp), "HH:mm");
		} else {
			start = TimeFormatter.formatDate(item.timestamp, "dd.MM.yyyy HH:mm");
			end = TimeFormatter.formatDate((item.endTimestamp == null ? item.timestamp : item.endTimestamp), "dd.MM.yyyy HH:mm");
		}

		// Times are compared after formatting, so two times in the same minute, such as 10:15:05
		// and 10:15:50 (both 10:15), show one time instead of a range.
		boolean isThereInterval = !start.equals(end);

		StringBuilder builder = new StringBuilder(start);
		if (isThereInterval) {
			builder
					.append(" - ")
					.append(end);
		}

		holder.binding.textView2.setText(builder.toString());

		// Ranges get a 50dp marker, single times a 35dp one. The number is items.size() -
		// position, which equals the shown item's list index plus one: with 5 items, position 0 is
		// numbered 5.
		Bitmap bitmap = new MarkerIconBuilder(context, (int) DensityUtils.dpToPx(context, isThereInterval ? 50 : 35), false, items.size() - position, item.alertType, true, false).bitmap;
		holder.binding.imageView.setImageBitmap(bitmap);

		if (item.alertType != null) {
			int color = context.getResources().getColor(item.alertType.getColorResId());

			holder.binding.linearLayout.setBackgroundColor(color);

			// Only the OK, SOS and NEED alert types show the comment button.
			boolean oneOf = (AlertType.OK.equals(item.alertType) || AlertType.SOS.equals(item.alertType) || AlertType.NEED.equals(item.alertType));

			if (oneOf) {
				// The click passes the shown point and the localizable so the listener can edit
				// that point's comment.
				holder.binding.button.setOnClickListener(v -> listener.onHistoryEditCommentLink(item, localizable));
				holder.binding.button.setVisibility(View.VISIBLE);
			} else {
				holder.binding.button.setVisibility(View.GONE);
			}

			String name = activity.getString(item.alertType.getReadableTextStringResId());
			holder.binding.textView4.setText(name);

			holder.binding.textView4.setCompoundDrawablesWithIntrinsicBounds(item.alertType.getNotificationIconResId(), 0, 0, 0);

			holder.binding.linearLayout2.setVisibility(View.VISIBLE);
		} else {
			holder.binding.linearLayout2.setVisibility(View.GONE);
		}

		// The holder is passed as well, so the listener can reach the clicked row's views.
		holder.view.setOnClickListener(v -> listener.onHistoryPointClick(holder, item, localizable));


		// Each bind, including a bind on a recycled row, fades the row in from transparent over
		// 700 ms.
		holder.view.setAlpha(0f);
		holder.view.animate().alpha(1f).setDuration(700).setInterpolator(new DecelerateInterpolator(3.f)).start();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

}
