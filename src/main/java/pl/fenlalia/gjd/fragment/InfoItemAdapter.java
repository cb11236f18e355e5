/*
 * Shows a list of AvailableText entries, one row each, with the text rendered from HTML and an
 * icon showing whether the entry is available. Rows are IconTextViewHolder instances inflated from
 * the package item layout.
 */
package pl.fenlalia.gjd.fragment;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.dialogs.HtmlUtils;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.AvailableText;

public final class InfoItemAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, so later changes to it show up only after the adapter is
     * notified.
     */
    public final List<AvailableText> items;

    public InfoItemAdapter(List<AvailableText> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only IconTextViewHolder.
        IconTextViewHolder holder = (IconTextViewHolder) viewHolder;
        AvailableText item = items.get(position);
        holder.text.setText(HtmlUtils.fromHtml(item.getText()));
        // Lets links in the HTML text respond to taps.
        holder.text.setMovementMethod(LinkMovementMethod.getInstance());

        // An available entry gets a green check icon; an unavailable one gets a red cancel icon.
        if (item.getAvailable()) {
            holder.icon.setImageResource(R.drawable.ic_check_circle_black_24dp);
            holder.icon.setColorFilter(holder.icon.getContext().getResources().getColor(R.color.Green));
        } else {
            holder.icon.setImageResource(R.drawable.ic_cancel_black_24dp);
            holder.icon.setColorFilter(Color.RED);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.package_important_item, parent, false));
    }
}
