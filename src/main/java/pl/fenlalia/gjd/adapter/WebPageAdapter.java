/*
 * Recycler adapter for visited web pages built on DecoratedFilterableAdapter: rows come from its
 * filtered list, a page matches when its URL contains the query case-insensitively, and each
 * item's search text is its usage date. Each row shows the URL, the usage time as hours and
 * minutes, and the site's favicon fetched with Picasso over https. It also holds the shared
 * comparators: newest date first through DateNameComparator, with ties going to the longer usage
 * time.
 */
package pl.fenlalia.gjd.adapter;

import app.core.TimeFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.Comparator;
import java.util.List;

import app.parentalcontrol2.WebPage;
import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.Duration2;
import pl.fenlalia.gjd.databinding.FragmentParentalControlWebPagesItemBinding;

public final class WebPageAdapter extends DecoratedFilterableAdapter {
    // Highest usage time first.
    public static final Comparator<WebPage> tieBreaker = (a, b) -> Integer.compare(b.getUsageTime(), a.getUsageTime());
    public static final DateNameComparator dateComparator = new DateNameComparator();
    public final Picasso picasso;

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public ItemClickListener itemClickListener;

    @Override
    public final boolean matches(Object object, String query) {
        // Both sides are lowercased, so the query "NEWS" matches a URL containing "news".
        return ((WebPage) object).getUrl().toLowerCase().contains(query.toLowerCase());
    }

    @Override
    public final String getSearchText(Object item) {
        return ((WebPage) item).getUsageDate();
    }

    public WebPageAdapter(Context context, List<WebPage> items) {
        super((List) items);
        picasso = Picasso.get();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WebPageViewHolder holder = (WebPageViewHolder) viewHolder;
        WebPage item = (WebPage) filtered.get(position);
        Duration2 duration = new Duration2(item.getUsageTime());

        // The recycled view may still have a pending load from an earlier row; cancelling it first
        // keeps that favicon from landing on this row.
        picasso.cancelRequest(holder.binding.iconView);
        holder.binding.iconView.setImageResource(R.drawable.ic_globes_1520);
        picasso.load("https://" + item.getUrl() + "/favicon.ico")
                .placeholder(R.drawable.ic_globes_1520)
                .into(holder.binding.iconView);
        holder.binding.titleView.setText(item.getUrl());
        holder.binding.subtitleView.setText(TimeFormatter.formatHoursMinutes(duration));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentParentalControlWebPagesItemBinding binding = FragmentParentalControlWebPagesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        WebPageViewHolder holder = new WebPageViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time, so it indexes the list as it stands now.
            if (itemClickListener != null) {
                // NO_POSITION comes back while the holder is being removed or not yet laid out,
                // and the click is then dropped.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                itemClickListener.onItemClick(v, index, ((WebPage) filtered.get(index)).getUrl());
            }
        });

        return holder;
    }
}
