/*
 * Feeds a RecyclerView with one row per Localizable plus a single add-new row. The rows are sorted
 * by LocalizableSortComparator and diffed by the callback in AdapterConstants. submitItems builds
 * and submits that list. updateLocalizables resubmits it and keeps selectedLocalizable in step,
 * publishing its id through selectedIdSubject. onBindViewHolder tints the selected row, fills in
 * the avatar, label, spinner and status badges from the localizable's state, and sends taps on
 * localizable rows through clickSubject; the add-new row navigates to the add screen instead. Row
 * views are reused, so the key_model_id view tag records which localizable a view last showed, and
 * avatar and listener are replaced only when that changes.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import app.core.RelativeTimeText
import app.core.VariantFeatures
import app.core.ZoneMapController
import app.map.LocationRunningInfoProvider
import pl.fenlalia.gjd.MainNavDirections
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.ActivityMainMapChildItemBinding
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import app.settings.AppUtils
import app.dialogs.ThemeAttrs
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show

class LocalizableListAdapter(
    val context: Context,
    val zoneHelper: ZoneMapController,
    val appFunctionsUtils: VariantFeatures,
    val localizableAvatarProvider: LocalizableAvatarProvider,
    val locationRunningInfoProvider: LocationRunningInfoProvider,
    var selectedLocalizable: Localizable?,
    val hideMyPhone: Boolean = false,
    localizables: List<Localizable>,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(AdapterConstants.instance) {

    /**
     * Holds the localizableId of the selected localizable, and late subscribers get the last
     * value. It is emitted in init and in updateLocalizables when the selection is still in the
     * new list.
     */
    val selectedIdSubject: io.reactivex.subjects.BehaviorSubject<Long> = io.reactivex.subjects.BehaviorSubject.create()
    /**
     * Emits the localizable of a tapped row. Only subscribers present at the time of the tap
     * receive it, and the add-new row never emits.
     */
    val clickSubject: io.reactivex.subjects.PublishSubject<Localizable> = io.reactivex.subjects.PublishSubject.create()

    init {
        submitItems(localizables)
        // Stable ids come from getItemId, where the add-new row reports 0L, so this relies on no
        // localizable having id 0.
        setHasStableIds(true)

        // The initial selection is published right away; with no selection the subject stays empty
        // until updateLocalizables emits.
        selectedLocalizable?.let { selectedIdSubject.onNext(it.localizableId.localizableId) }
    }
    /**
     * Replaces the row background with map_list_el_bg and multiplies it by color, clearing any
     * earlier filter first. Each call overrides the previous one on the same container, so in
     * onBindViewHolder the last tint applied is the one that shows.
     */
    fun tintLayout(color: Int, container: ConstraintLayout) {
        container.setBackgroundResource(pl.fenlalia.gjd.R.drawable.map_list_el_bg)
        container.background.clearColorFilter()
        container.background.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Scans currentList in order and compares ids of localizable rows only, skipping the add-new
     * row. For example, in [child 7, add-new, tracker 9] id 9 gives 2, and an id not present gives
     * RecyclerView.NO_POSITION (-1).
     */
    fun positionOfId(id: Long): Int {
        var index = 0
        currentList.forEach {
            if (it is LocalizableItem && it.localizable.id == id) {
                return index
            }
            index++
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Copies the localizables out in their current display order, leaving out the add-new row.
     */
    fun getLocalizables(): ArrayList<Localizable> = ArrayList(currentList.filterIsInstance<LocalizableItem>().map { it.localizable })

    /**
     * Rebinds only the row of the localizable whose id equals sender's id, located by
     * positionOfId.
     */
    fun refreshItem(sender: Localizable) {
        val index = positionOfId(sender.id)
        notifyItemChanged(index)
    }

    /**
     * After submitting, notifyDataSetChanged rebinds every row on top of what the diff reports.
     */
    fun updateLocalizables(localizablesList: ArrayList<Localizable>) {
        val items = submitItems(localizablesList)
        notifyDataSetChanged()

        // With no selection nothing changes. contains uses Localizable equality, while the rest of
        // the adapter matches by id.
        selectedLocalizable?.let { selectedLocalizable ->
            if (localizablesList.contains(selectedLocalizable)) {
                selectedIdSubject.onNext(selectedLocalizable.localizableId.localizableId)
            } else {
                // When the selection is no longer in the list, the first localizable row of the
                // sorted list becomes selected, or null if only the add-new row is left. No id is
                // emitted on selectedIdSubject for this replacement.
                this@LocalizableListAdapter.selectedLocalizable =
                    items.filterIsInstance<LocalizableItem>().firstOrNull()?.localizable
            }
        }
    }

    /**
     * Every submission adds exactly one add-new row, so the list is never empty. The sorted items
     * submitted are returned.
     */
    fun submitItems(localizablesList: List<Localizable>): List<Any> {
        // Each localizable is wrapped in a LocalizableItem and the add-new row is added before
        // sorting. For example, two localizables give three items, and the add-new row sits
        // wherever the comparator places it. The returned list is the one passed to submitList.
        val items = localizablesList
            .map { LocalizableItem(it) }
            .plus(AddNewLocalizableItem.INSTANCE)
            .sortedWith(LocalizableSortComparator())
        submitList(items)
        return items
    }

    /**
     * Counts the add-new row too.
     */
    override fun getItemCount(): Int = currentList.size

    /**
     * Localizable rows report their own id and every other row reports 0L.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is LocalizableItem -> item.localizable.id
            else -> 0L
        }
    }

    /**
     * There are two view types, but onCreateViewHolder inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is LocalizableItem -> VIEW_TYPE_LOCALIZABLE
            else -> VIEW_TYPE_ADD_NEW
        }
    }

    /**
     * The cast holds for every row, add-new included, because onCreateViewHolder only creates
     * MapChildViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as MapChildViewHolder

        when (val item = getItem(position)) {
            is LocalizableItem -> {
                val localizable = item.localizable
                // Id of the localizable this view last showed, or null for a freshly created view.
                // The tag is written further down, when the avatar is reset.
                val previousLocalizableId = mHolder.itemView.getTag(pl.fenlalia.gjd.R.id.key_model_id) as Long?

                val selected = selectedLocalizable
                // The selection is matched by id, not by equality. Tints stack in this order:
                // status color, then a share tint if the row is shared out, then an alert color.
                // Each later step resets the background, so the last one that applies is what
                // shows.
                if (selected != null && selected.id == localizable.id) {
                    val container = mHolder.itemViewBinding.container
                    // Trackers with live tracking on get the live_tracking color. Other trackers
                    // and all non-trackers get the theme's colorPrimary.
                    if (localizable is GpsTracker) {
                        if (localizable.liveTrackingStatus) {
                            tintLayout(
                                color = AppUtils.getColorCompat(pl.fenlalia.gjd.R.color.live_tracking, context),
                                container = container,
                            )
                        } else {
                            tintLayout(
                                color = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorPrimary, context),
                                container = container,
                            )
                        }
                    } else {
                        tintLayout(
                            color = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.colorPrimary, context),
                            container = container,
                        )
                    }
                    // Uses a tint list rather than a multiply filter. The color is colorError when
                    // the sharing alert is on and colorOrangePrimary otherwise, falling back to
                    // transparent when the attribute cannot be resolved.
                    if (localizable.isSharedOut()) {
                        val colorAttr = if (localizable.isSharingLocalizationAlert()) {
                            pl.fenlalia.gjd.R.attr.colorError
                        } else {
                            pl.fenlalia.gjd.R.attr.colorOrangePrimary
                        }
                        val shareColor = ColorStateList.valueOf(
                            MaterialColors.getColor(context, colorAttr, Color.TRANSPARENT)
                        )

                        container.setBackgroundResource(pl.fenlalia.gjd.R.drawable.map_list_el_bg)
                        container.background.clearColorFilter()
                        container.background.setTintList(shareColor)
                    }

                    // The alert type is read from selected, the stored selection, not from the
                    // bound localizable, and it overrides both tints above.
                    selected.alertType?.let { alertType ->
                        tintLayout(
                            color = AppUtils.getColorCompat(alertType.colorResId, context),
                            container = container,
                        )
                    }
                } else {
                    // Removes the background from unselected rows, clearing a tint left on this
                    // reused view by an earlier bind.
                    mHolder.itemViewBinding.container.setBackgroundResource(0)
                }

                // The spinner shows exactly while locationRunningInfoProvider.isSelected returns
                // true for this id.
                mHolder.itemViewBinding.progressBar.setVisible(locationRunningInfoProvider.isSelected(localizable.id))

                val childIcon = mHolder.itemViewBinding.avatar
                // Avatar and click listener are only reset when the row now shows another localizable
                if (previousLocalizableId == null || previousLocalizableId != localizable.id) {
                    // getAvatarBitmap sets an image immediately, but only when the view switches
                    // to another localizable.
                    childIcon.setImageBitmap(localizableAvatarProvider.getAvatarBitmap(localizable))

                    mHolder.itemView.setOnClickListener {
                        clickSubject.onNext(localizable)
                    }
                    mHolder.itemView.setTag(pl.fenlalia.gjd.R.id.key_model_id, localizable.id)
                }

                mHolder.itemViewBinding.label.text = localizable.name

                // Runs on every bind, unlike the bitmap above, with a callback tied to this
                // adapter and this localizable.
                localizableAvatarProvider.loadAvatar(
                    localizable,
                    childIcon,
                    LocalizableImageCallback(this, localizable),
                )
                val stateIcon = mHolder.itemViewBinding.badge

                // Children with a non-blank route name get a school badge, red when in danger. The
                // alert or share checks below may later replace this badge.
                if (localizable is Child && !localizable.routeInfo?.name.isNullOrBlank()) {
                    stateIcon.setImageResource(
                        if (localizable.isInDanger) pl.fenlalia.gjd.R.drawable.ic_school_red_24px else pl.fenlalia.gjd.R.drawable.ic_tdk_school_black_24px,
                    )
                    stateIcon.show()
                }

                // Chosen once here and reused by both the tracker and the child share branches.
                val shareIcon = if (localizable.isSharingLocalizationAlert()) pl.fenlalia.gjd.R.drawable.ic_share_alert_24px else pl.fenlalia.gjd.R.drawable.ic_share_24px
                mHolder.itemViewBinding.image.also { bottomIcon ->
                    if (localizable is GpsTracker && localizable.supportsFunction(TrackerFunction.WIFI_SCAN) && zoneHelper.isInsideAnyZone(localizable.latLng)) {
                        bottomIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_router_black_24px)
                        bottomIcon.show()
                    } else {
                        bottomIcon.hide()
                    }
                }

                // An alert takes priority: it picks the badge and skips all of the tracker and
                // child state below. OK, NEED and both SOS types have their own icons, and any
                // other alert type shows the please-call icon.
                localizable.alertType?.let { alertType ->
                    stateIcon.show()

                    when (alertType) {
                        AlertType.OK -> stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_chat_ok_24px)

                        AlertType.NEED -> stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_chat_need_assistance_24px)

                        AlertType.SOS, AlertType.TRACKER_SOS -> stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_chat_sos_24px)

                        else -> stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_chat_please_call_24px)
                    }
                } ?: run {
                    // Without an alert, a tracker's badge is chosen by first match: powered off,
                    // then shared out or in, then battery saving on. If none apply, the badge is
                    // hidden.
                    when (localizable) {
                        is GpsTracker -> {
                            if (!localizable.isPoweredOn) {
                                stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_power_off_24px)
                                stateIcon.show()
                            } else if (localizable.isSharedOut() || localizable.isSharedIn) {
                                stateIcon.setImageResource(shareIcon)
                                stateIcon.show()
                            } else if (localizable.hasBatterySavingMode() && localizable.isBatterySavingOn) {
                                stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_bat_saving_24px)
                                stateIcon.show()
                            } else {
                                stateIcon.hide()
                            }
                        }

                        is Child -> {
                            // For a child, a share badge comes first. Otherwise the badge is
                            // hidden only when the route name is blank, which keeps the school
                            // badge set earlier.
                            if (localizable.isSharedOut() || localizable.isSharedIn) {
                                stateIcon.setImageResource(shareIcon)
                                stateIcon.show()
                            } else if (localizable.routeInfo?.name.isNullOrBlank()) {
                                stateIcon.hide()
                            }

                            // This check runs after the share branch and overrides it. With
                            // hideMyPhone the badge is hidden; otherwise the please-call icon and
                            // the sos_listel_bg tint are applied, even to unselected rows.
                            if (appFunctionsUtils.isMyPhoneAlertSupported() && localizable.isMyPhone()) {
                                if (hideMyPhone) {
                                    stateIcon.hide()
                                } else {
                                    stateIcon.setImageResource(pl.fenlalia.gjd.R.drawable.ic_chat_please_call_24px)
                                    stateIcon.show()
                                    val newColor = context.resources.getColor(pl.fenlalia.gjd.R.color.sos_listel_bg)
                                    tintLayout(color = newColor, container = mHolder.itemViewBinding.container)
                                }
                            }
                        }

                        else -> stateIcon.hide()
                    }
                }

                if (localizable.isSharedIn) {
                    // The separator marks the first row after the add-new item
                    val addNewIndex = currentList.indexOfFirst { it is AddNewLocalizableItem }

                    val divider = mHolder.itemViewBinding.indicator
                    divider.setVisible((addNewIndex + 1) == position)
                } else {
                    mHolder.itemViewBinding.indicator.hide()
                }

                // Dim the avatar when no location is known or it is not recent
                childIcon.alpha = if (localizable.locationTimestamp != -1L
                    && (localizable.locationTimestamp <= 0 || RelativeTimeText.isRecent(localizable.locationTimestamp))
                ) 1.0f else 0.5f
            }

            is AddNewLocalizableItem -> {
                // The add-new row reuses the localizable layout with a fixed label and a plus
                // icon, and a tap navigates through mainToAddLocalizable.
                mHolder.itemViewBinding.label.text = context.getString(pl.fenlalia.gjd.R.string.add_new_localizable)
                mHolder.itemViewBinding.avatar.setImageResource(pl.fenlalia.gjd.R.drawable.ic_plus_24px)
                mHolder.itemView.setOnClickListener {
                    val mainNavActions = MainNavDirections.mainToAddLocalizable()
                    it.findNavController().navigate(mainNavActions)
                }
            }
        }
    }

    /**
     * The same binding serves both view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ActivityMainMapChildItemBinding.inflate(inflater, parent, false)
        return MapChildViewHolder(binding)
    }

    /**
     * These are the values getItemViewType returns: 0 for the add-new row and 1 for localizable
     * rows.
     */
    companion object {
        const val VIEW_TYPE_LOCALIZABLE = 1
        const val VIEW_TYPE_ADD_NEW = 0
    }
}
