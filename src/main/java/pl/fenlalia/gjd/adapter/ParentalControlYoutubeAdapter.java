/*
 * Lists YouTube videos with a thumbnail, title and artist, grouped under sticky date headers.
 * Filtering keeps videos whose title contains the constraint, ignoring case. Each video's usage
 * date is its search text, which the inherited id provider turns into a header id. Clicks reach
 * itemClickListener through ParentalControlYoutubeViewHolder, which reads this adapter's filtered
 * list.
 */
package pl.fenlalia.gjd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.parentalcontrol2.YoutubeVideo;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.FragmentParentalControlYoutubeItemBinding;

public final class ParentalControlYoutubeAdapter extends DecoratedFilterableAdapter {

	public ParentalControlYoutubeAdapter(List<YoutubeVideo> filtered) {
		// The raw cast lets a List<YoutubeVideo> serve as the List<Object> source; the list is
		// kept, not copied, as source.
		super((List) filtered);
	}


	/**
	 * Set by the caller; while null, the holder ignores clicks.
	 */
	public ItemLongClickListener itemClickListener;


	/**
	 * Simple case-insensitive contains check.
	 */
	@Override
	public boolean matches(Object rawItem, String constraint) {
		final YoutubeVideo item = (YoutubeVideo) rawItem;
		// Both sides are lowercased in the default locale. Example: the constraint "CAT" matches
		// the title "Funny cats".
		return item.getTitle().toLowerCase().contains(constraint.toLowerCase());
	}

	@Override
	public String getSearchText(Object rawItem) {
		final YoutubeVideo item = (YoutubeVideo) rawItem;
		// Usage dates in yyyy-MM-dd form group videos by day; any other form gets a hash-based
		// header id.
		return item.getUsageDate();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

		final ParentalControlYoutubeViewHolder youtubeHolder = (ParentalControlYoutubeViewHolder) holder;

		// Read from filtered, so the position matches the rows currently shown.
		YoutubeVideo video = (YoutubeVideo) filtered.get(position);

		// Without a video id there is no thumbnail URL, so the placeholder image is set directly.
		if (video.getVideoId() != null)
			Picasso.get()
					.load(youtubeHolder.binding.thumbnailView.getContext().getString(R.string.youtube_thumbnail, video.getVideoId()))
					.placeholder(R.drawable.place_holder_loading)
					.into(youtubeHolder.binding.thumbnailView);
		else
			youtubeHolder.binding.thumbnailView.setImageResource(R.drawable.place_holder_loading);

		youtubeHolder.binding.subtitleView.setText(video.getTitle());
		youtubeHolder.binding.titleView.setText(video.getArtist());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		FragmentParentalControlYoutubeItemBinding binding = FragmentParentalControlYoutubeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		// The holder receives the adapter so that at click time it can read itemClickListener and
		// the filtered list.
		return new ParentalControlYoutubeViewHolder(this, binding);
	}
}
