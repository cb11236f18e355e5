/*
 * Lists per-app event summaries: an icon, a title built from the app name and the event count, and
 * a label for the last event time. EventDetailsMediumDiffCallback diffs the submitted lists.
 * onCreateViewHolder only creates MediumAppEventViewHolder, so the cast in onBindViewHolder holds.
 * bind reaches the image loader and the formatter through holder.adapter.
 */
package app.welsavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.history.DayLabelFormatter
import app.zenlevik.WelsaVelAppEventsData
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Locale
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemMediumAppBinding
import pl.fenlalia.gjd.image.AppIconProvider

class EventDetailsMediumAdapter(private val imageLoader: AppIconProvider,
                                private val dateFormatter: DayLabelFormatter) :
        ListAdapter<WelsaVelAppEventsData, RecyclerView.ViewHolder>(EventDetailsMediumDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WelsaVelEventDetailsListItemMediumAppBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return MediumAppEventViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MediumAppEventViewHolder).bind(item)
    }

    private fun MediumAppEventViewHolder.bind(item: WelsaVelAppEventsData) {
        with(binding) {
            val context = root.context
            item.appIconUrl?.let(AppUtils::emptyToNull)?.let { imageUrl ->
                adapter.imageLoader.loadRoundedIcon(image, imageUrl)
            }

            // The string resource receives the app title and the event count as its two format
            // arguments.
            titleText.text = context.getString(R.string.stop_hate_event_title, item.appTitle, item.eventsCount)

            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(item.lastEventDate)
            // The label comes from DayLabelFormatter. The subtitle is assigned on every bind, null
            // included, so a recycled row never keeps an older label.
            subtitleText.text = date?.let { adapter.dateFormatter.formatLabel(context, it) }
        }
    }
}
