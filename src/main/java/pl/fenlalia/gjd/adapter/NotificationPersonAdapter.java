/*
 * Fills ListView rows for NotificationPerson entries, showing the person's name, the phone number
 * in parentheses and two alert icons chosen by the label text. Rows are inflated once and reused
 * through a TrackerItemViews holder kept in the row tag. A remove icon on each row reports its
 * position to the MarkerInterface callback.
 */
package pl.fenlalia.gjd.adapter;

import app.listeners.MarkerInterface;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.NotificationPerson;
import pl.fenlalia.gjd.enums.AlertType;

public final class NotificationPersonAdapter extends ArrayAdapter<NotificationPerson> {
    public final MarkerInterface callback;

    public static final int ITEM_TYPE = 0;

    public NotificationPersonAdapter(Context context, int layoutResourceId, List<NotificationPerson> data,
        MarkerInterface callback) {
        super(context, layoutResourceId, data);
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled convertView already has its holder in the tag, so only a null row is inflated
        // and wired up.
        View row = convertView;
        TrackerItemViews holder;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.marker_item_view, parent, false);

            holder = new TrackerItemViews(this, ITEM_TYPE);
            holder.titleView = (TextView) row.findViewById(R.id.title);
            holder.subtitleView = (TextView) row.findViewById(R.id.subTitle);
            holder.leftIcon = (ImageView) row.findViewById(R.id.iconImageLeft);
            holder.rightIcon = (ImageView) row.findViewById(R.id.iconImageRight);

            ImageView removeImageView = (ImageView) row.findViewById(R.id.removeImageView);
            // The dark red filter is applied only when the row is inflated; reused rows keep it
            // from that first pass.
            removeImageView.setColorFilter(getContext().getResources().getColor(R.color.dark_red), PorterDuff.Mode.SRC_IN);

            row.setTag(holder);
        }

        NotificationPerson item = getItem(position);
        holder = (TrackerItemViews) row.getTag();
        // The listener is set again on every bind, so a reused row reports its current position
        // rather than the position it was first built for.
        row.findViewById(R.id.removeImageView).setOnClickListener(v -> callback.removeFromNotification(position));
        holder.titleView.setText(item.name);
        holder.subtitleView.setText("(" + item.phoneNumber + ")");

        // The test is a case-sensitive substring match. For example, a label of "SOS,OK" shows
        // both icons, "OK" shows only the right one, and "ok" shows neither.
        if (item.label.contains(AlertType.OK.name().toUpperCase())) {
            holder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rightIcon.setVisibility(View.GONE);
        }

        if (item.label.contains(AlertType.SOS.name().toUpperCase())) {
            holder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            holder.leftIcon.setVisibility(View.GONE);
        }

        return row;
    }
}
