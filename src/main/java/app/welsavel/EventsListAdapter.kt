/*
 * Lists event categories, each with an icon, a title and an event-count label. Taps on rows that
 * have events are published through subject. EventsDiffCallback diffs the submitted lists. bindTo,
 * a private extension on EventsListItemViewHolder, reaches the image loader and subject through
 * the holder's adapter and restyles the whole row on every bind.
 */
package app.welsavel

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenlevik.WelsaVelCategoryData
import app.ui.extensions.setVisible
import app.util.AppUtils
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WelsaVelEventsListItemBinding
import pl.fenlalia.gjd.utils.ImageLoader

class EventsListAdapter(
        private val imageLoader: ImageLoader) :
        ListAdapter<WelsaVelCategoryData, RecyclerView.ViewHolder>(EventsDiffCallback()) {

    /**
     * A PublishSubject sends each tapped item only to observers subscribed at that moment; earlier
     * taps are not replayed.
     */
    val subject: io.reactivex.subjects.PublishSubject<WelsaVelCategoryData> = io.reactivex.subjects.PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WelsaVelEventsListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return EventsListItemViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as EventsListItemViewHolder).bindTo(item)
    }

    private fun EventsListItemViewHolder.bindTo(item: WelsaVelCategoryData) {
        with(binding) {
            val context = root.context
            item.imageUrl?.let(AppUtils::emptyToNull)?.let { imageUrl ->
                adapter.imageLoader.picassoProxy.load(iconImage, imageUrl, false)
            }
            valueText.text = item.title
            val termsFormat = context.resources.getString(R.string.event_terms, item.eventsCount)
            titleText.text = termsFormat
            // arrowImage gets the same tint on every bind, unlike iconImage, whose tint depends on the
            // event count.
            arrowImage.setColorFilter(context.resources.getColor(R.color.dark_gray_transparent), PorterDuff.Mode.SRC_IN)

            // Hides the divider only on the last row, for example position 4 in a list of 5.
            divider.setVisible(layoutPosition != adapter.currentList.size - 1)
            // Rows with zero events are greyed out, and their taps emit nothing. The other branch
            // clears the tint and restores the primary colours, which a recycled holder needs
            // after it has shown a zero-count row.
            if (item.eventsCount == 0) {
                root.setOnClickListener(null)
                iconImage.setColorFilter(context.resources.getColor(R.color.dark_gray_transparent), PorterDuff.Mode.SRC_IN)
                valueText.setTextColor(context.resources.getColor(R.color.dark_gray_transparent))
                titleText.setTextColor(context.resources.getColor(R.color.dark_gray_transparent))
                root.setOnClickListener { }
            } else {
                iconImage.clearColorFilter()
                valueText.setTextColor(context.resources.getColor(R.color.text_primary))
                titleText.setTextColor(context.resources.getColor(R.color.text_primary))
                // Only rows whose count is nonzero push the tapped item into subject.
                root.setOnClickListener { adapter.subject.onNext(item) }
            }
        }
    }
}
