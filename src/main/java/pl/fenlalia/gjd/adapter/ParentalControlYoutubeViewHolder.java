/*
 * Holder for one video row that keeps its binding and turns row clicks into itemClickListener
 * calls. It looks up the clicked video in the adapter's filtered list at click time.
 */
package pl.fenlalia.gjd.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.parentalcontrol2.YoutubeVideo;

import pl.fenlalia.gjd.databinding.FragmentParentalControlYoutubeItemBinding;

public final class ParentalControlYoutubeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	public final ParentalControlYoutubeAdapter adapter;
	public final FragmentParentalControlYoutubeItemBinding binding;

	public ParentalControlYoutubeViewHolder(ParentalControlYoutubeAdapter adapter, FragmentParentalControlYoutubeItemBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;
		// Set once at creation; the row's position is looked up when clicked, so a recycled holder
		// still reports its current row.
		itemView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int position = getAdapterPosition();
		// NO_POSITION means the row is being removed or its position is not yet known, so such
		// clicks are dropped, as are clicks while no listener is set.
		if (adapter.itemClickListener != null && position != RecyclerView.NO_POSITION)
			adapter.itemClickListener.onItemClick(v, position, (YoutubeVideo) adapter.filtered.get(position));
	}
}
