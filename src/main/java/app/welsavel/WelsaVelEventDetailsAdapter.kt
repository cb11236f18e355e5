/*
 * Renders event details as a list of three row kinds. Soft items show one app with its icon, time
 * and count. Medium items show a keyword with a nested per-app list. Hard items show a keyword, up
 * to three app icons and a nested list of contexts that can be expanded or collapsed.
 * getItemViewType maps each item class to 0, 1 or 2, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder back and fills it. Expansion state lives on the
 * hard item itself: the expand button flips it and has the adapter rebind that row.
 */
package app.welsavel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import app.dialogs.ThemeAttrs
import app.history.DayLabelFormatter
import app.dortera.EventListItem
import app.dortera.WelsaVelEventDetailsHardItem
import app.dortera.WelsaVelEventDetailsMediumItem
import app.dortera.WelsaVelEventDetailsSoftItem
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemHardBinding
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemMediumBinding
import pl.fenlalia.gjd.databinding.WelsaVelEventDetailsListItemSoftBinding
import pl.fenlalia.gjd.image.AppIconProvider

/**
 * Holders read imageLoader and dateFormatter through their adapter reference, and the nested
 * adapters are built from the same two objects.
 */
class WelsaVelEventDetailsAdapter(
    val imageLoader: AppIconProvider,
    val dateFormatter: DayLabelFormatter
) : ListAdapter<EventListItem, RecyclerView.ViewHolder>(EventItemDiffCallback()) {


    /**
     * These numbers must match the branches of onCreateViewHolder; an item of any other class
     * throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is WelsaVelEventDetailsSoftItem -> SoftEventViewHolder.VIEW_TYPE;
            is WelsaVelEventDetailsMediumItem -> 1;
            is WelsaVelEventDetailsHardItem -> 2;
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder made for the same type
     * number, so a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is WelsaVelEventDetailsSoftItem) {
            holder as SoftEventViewHolder
            val containerView = holder.binding
            val context = containerView.root.context
            val softItem = item.item
            val image = softItem.appIconUrl
            // The icon loads only when the URL is non-null and emptyToNull keeps it; otherwise the
            // image view is not touched.
            if (image != null) {
                val nonEmptyImage = AppUtils.emptyToNull(image)
                if (nonEmptyImage != null) {
                    holder.adapter.imageLoader.loadRoundedIcon(
                        containerView.image,
                        nonEmptyImage
                    )
                }
            }
            containerView.titleText.setText(softItem.appTitle)
            // The pattern reads a local date-time with no zone, in the device default zone. parse
            // reads only from the start of the string, so trailing text such as fractional seconds
            // is ignored, while a string whose start doesn't match throws ParseException.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val parsed: Date? = inputFormat.parse(softItem.lastEventDate)
            containerView.timeText.text = parsed?.let { datetime ->
                holder.adapter.dateFormatter.formatLabel(
                    context, datetime
                )
            }
            // The count goes into the shared events-count string, which the medium and hard rows
            // also use.
            containerView.subtitleText.text =
                context.getString(R.string.stop_hate_events_count_title, softItem.eventsCountPerApp)
            // A tap says what the soft level shows, above the week changer
            containerView.root.setOnClickListener {
                // setAnchorView looks up weekChanger by id from the snackbar's root view, so that
                // view must be in the same window when the snackbar is shown.
                val snackbar = Snackbar.make(holder.binding.root, context.resources.getString(R.string.child_edit_changes_saved), Snackbar.LENGTH_SHORT)
                snackbar.setAnchorView(R.id.weekChanger)
                // Up to four text lines are allowed, so a long message is not cut off at the
                // default limit.
                snackbar.setTextMaxLines(4)
                snackbar.show()
            }

        } else if (item is WelsaVelEventDetailsMediumItem) {
            holder as MediumEventViewHolder
            val containerView = holder.binding
            val context = containerView.root.context
            val mediumItem = item.item
            containerView.titleText.text = mediumItem.keyword
            containerView.subtitleText.text =
                context.getString(R.string.stop_hate_events_count_title, mediumItem.eventsCountForKeyWord)
            // A new layout manager and nested adapter are created on every bind, so the inner list
            // shows exactly this row's eventsPerApp and keeps nothing from a recycled row.
            val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            containerView.recyclerView.layoutManager = layoutManager
            val adapter = EventDetailsMediumAdapter(holder.adapter.imageLoader, holder.adapter.dateFormatter)
            adapter.submitList(mediumItem.eventsPerApp)
            containerView.recyclerView.adapter = adapter

        } else if (item is WelsaVelEventDetailsHardItem) {
            holder as HardEventViewHolder
            val containerView = holder.binding
            val context = containerView.root.context
            val hardItem = item.item
            val keywordName = hardItem.keyword
            containerView.secondText.text = keywordName
            val appIconProvider = holder.adapter.imageLoader
            val iconUrls = hardItem.appIconsList
            // Icons are placed in reverse view order: the first URL goes to appIcon3 and the third
            // to appIcon1. Missing or empty URLs (an app the data store doesn't know) leave the slot
            // empty.
            val image = iconUrls.getOrNull(0)?.let(AppUtils::emptyToNull)
            if (image != null) {
                appIconProvider.loadRoundedIcon(containerView.appIcon3, image)
            } else {
                containerView.appIcon3.setImageDrawable(null)
            }
            // These are the hard item's contexts; their count decides whether the expand button
            // appears.
            val eventsPerApp = hardItem.contextItemsList
            val image2 = iconUrls.getOrNull(1)?.let(AppUtils::emptyToNull)
            if (image2 != null)
                appIconProvider.loadRoundedIcon(containerView.appIcon2, image2)
            else
                containerView.appIcon2.setImageDrawable(null)
            val image3 = iconUrls.getOrNull(2)?.let(AppUtils::emptyToNull)
            if (image3 != null)
                appIconProvider.loadRoundedIcon(containerView.appIcon1, image3)
            else
                containerView.appIcon1.setImageDrawable(null)
            containerView.thirdText.text =
                context.getString(R.string.stop_hate_events_count_title, hardItem.eventsCountForKeyWord)
            // Sorting with ItemComparator decides which context comes first, and that context is
            // the only one listed while the row is collapsed.
            val sortedEventsPerApp = eventsPerApp.sortedWith(ItemComparator())
            val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            containerView.recyclerView.layoutManager = layoutManager
            val themeColor = ThemeAttrs.getThemeColor(R.attr.accentColor, context)
            containerView.expandButton.setTextColor(themeColor)
            // A single context is shown in full and needs no toggle, so the button is hidden and
            // isExpanded has no effect.
            if (eventsPerApp.size == 1) {
                containerView.expandButton.hide()
                val adapter =
                    EventDetailsHardContextAdapter(appIconProvider, holder.adapter.dateFormatter)
                adapter.submitList(sortedEventsPerApp)
                containerView.recyclerView.adapter = adapter
            } else if (hardItem.isExpanded) {
                val adapter =
                    EventDetailsHardContextAdapter(appIconProvider, holder.adapter.dateFormatter)
                adapter.submitList(sortedEventsPerApp)
                containerView.recyclerView.adapter = adapter
                containerView.expandButton.text =
                    context.resources.getString(R.string.stop_hate_1_hide_more_apps)
                containerView.expandButton.show()
                // The flag is changed before the listener notifies, so the rebind at this position
                // reads the collapsed state.
                containerView.expandButton.setOnClickListener { view ->
                    hardItem.isExpanded = false
                    ItemChangedClickListener(
                        holder.adapter,
                        position,
                        ItemChangedClickListener.SHRINK_VIEW_ACTION
                    ).onClick(view)
                }
            } else {
                // When collapsed, only the first sorted context is listed, for example one of
                // three, and the button offers to show the rest.
                val adapter =
                    EventDetailsHardContextAdapter(appIconProvider, holder.adapter.dateFormatter)
                adapter.submitList(listOf(sortedEventsPerApp[0]))
                containerView.recyclerView.adapter = adapter
                containerView.expandButton.text =
                    context.resources.getString(R.string.stop_hate_show_more_apps)
                containerView.expandButton.show()
                // Setting isExpanded on the list's own item and then notifying makes the next bind
                // of this row take the expanded branch.
                containerView.expandButton.setOnClickListener { view ->
                    hardItem.isExpanded = true
                    ItemChangedClickListener(
                        holder.adapter,
                        position,
                        ItemChangedClickListener.EXPAND_VIEW_ACTION
                    ).onClick(view)
                }
            }
        }
    }

    /**
     * viewType values come from getItemViewType: 0 soft, 1 medium, 2 hard. Each binding is
     * inflated with the parent for layout params but not attached, since RecyclerView adds the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SoftEventViewHolder.VIEW_TYPE -> {
                val layout =
                    WelsaVelEventDetailsListItemSoftBinding.inflate(layoutInflater, parent, false)
                SoftEventViewHolder(this, layout)
            }

            1 -> {
                val layout =
                    WelsaVelEventDetailsListItemMediumBinding.inflate(layoutInflater, parent, false)
                MediumEventViewHolder(this, layout)
            }

            2 -> {
                val layout =
                    WelsaVelEventDetailsListItemHardBinding.inflate(layoutInflater, parent, false)
                HardEventViewHolder(this, layout)
            }

            else -> throw (IllegalStateException("Invalid type for item in WelsaVelEventDetailsAdapter"))
        }


    }

}
