/*
 * Lists context events. Each row shows an app icon and title, a formatted event time, and quoted
 * context text with the keyword coloured red. EventDetailsHardContextDiffCallback diffs the
 * submitted lists. onCreateViewHolder always builds EventDetailsHardContextViewHolder, so the cast
 * in onBindViewHolder holds. The private bind extension reads the image loader and the date
 * formatter through the holder's adapter.
 */
package app.welsavel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.history.DayLabelFormatter
import app.zenlevik.WelsaVelContextItemData
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Locale
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemHardContextBinding
import pl.fenlalia.gjd.image.AppIconProvider

class EventDetailsHardContextAdapter(private val imageLoader: AppIconProvider,
                                     private val dateFormatter: DayLabelFormatter) :
        ListAdapter<WelsaVelContextItemData, RecyclerView.ViewHolder>(EventDetailsHardContextDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WelsaVelEventDetailsListItemHardContextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)

        return EventDetailsHardContextViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as EventDetailsHardContextViewHolder).bind(item)
    }

    private fun EventDetailsHardContextViewHolder.bind(item: WelsaVelContextItemData) {
        with(binding) {
            val context = root.context
            item.appIconUrl?.let(AppUtils::emptyToNull)?.let { imageUrl ->
                adapter.imageLoader.loadRoundedIcon(appIcon, imageUrl)
            }

            val title = item.appTitle
            firstText.text = title

            // Parses eventDate with the fixed pattern yyyy-MM-dd'T'HH:mm:ss in the default locale
            // and time zone. A new formatter is built on each bind, so no instance is shared
            // between calls.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(item.eventDate)
            date?.let {
                thirdText.text = adapter.dateFormatter.formatLabel(context, date)
            } ?: run { thirdText.text = null }

            val contextTextString = context.resources.getString(R.string.dst_unsafe_context_quotes, item.contextText)

            val spannableSting = SpannableString(contextTextString)
            // The search runs case-insensitively over the whole formatted string, so only the
            // first match is coloured. Locale.ROOT keeps the lowercasing independent of the device
            // language. For example, in "so BAD today" the keyword "bad" gives start 3 and end 6.
            item.keyword?.let { keyword ->
                val startIndex = contextTextString.lowercase(Locale.ROOT).indexOf(keyword.lowercase(Locale.ROOT))
                val endIndex = startIndex + keyword.length
                // Skips a keyword that isn't found (start is -1) and an empty keyword (end equals
                // start).
                if (startIndex >= 0 && endIndex > startIndex) {
                    spannableSting.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            secondText.text = spannableSting
        }
    }
}
