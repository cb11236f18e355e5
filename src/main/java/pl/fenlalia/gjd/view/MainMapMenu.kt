/*
 * Drives the action bar under the map and the device popup and overflow menus for the selected
 * child phone or GPS tracker. The constructor copies the inflated binding's views into the public
 * DeviceViewHolder, and every method works through that holder, so outside code and this class
 * share the same widget references. updateMenuForLocalizable resets the bar and then shows, hides,
 * enables or greys each button and submenu item. It decides this from the device's type, its
 * supported TrackerFunctions, its per-function access and whether it is shared in. Greyed entries
 * are recorded in unavailableItems, which each update clears first. showChildMenu builds a popup
 * anchored on the more button and reads the bar's current visibility, and
 * setLiveTrackingButtonState switches the refresh button between a running animation and the plain
 * label.
 */
package pl.fenlalia.gjd.view

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat

import access.allowsFirstAccess
import app.ui.extensions.hide
import app.ui.extensions.show
import app.ui.extensions.setVisibilityIf
import features.FeatureFlagProvider
import app.core.AppVariantChecks
import app.util.AppUtils
import app.core.VariantFeatures
import app.map.LocalizableSelection
import menu.DeviceViewHolder
import menu.TrackerMenuHolder
import app.dialogs.ThemeAttrs

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.databinding.ActivityMainMapMenuBinding
import pl.fenlalia.gjd.debug.Feature
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.utils.ViewBindingDelegate

/**
 * Custom LinearLayout inflated from XML, hence the (Context, AttributeSet) constructor.
 * KoinComponent lets the injected fields below resolve from the Koin container on first access.
 */
class MainMapMenu(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), KoinComponent {
    /**
     * The binding comes from this delegate and is read through viewBinding. init reads it at once,
     * so the delegate must be able to produce it during construction.
     */
    private val viewBindingDelegate = ViewBindingDelegate(ActivityMainMapMenuBinding::class.java, this)
    private val viewBinding: ActivityMainMapMenuBinding by viewBindingDelegate
    /**
     * Public holder of the bar's widgets. Other code and every method here go through it rather
     * than the binding, so the assignments in init decide which widget each role refers to.
     */
    val views = DeviceViewHolder()
    private val appFunctionsUtils: VariantFeatures by inject()
    /**
     * Resolved lazily by Koin. It is used here only to gate the volume-set menu item behind
     * Feature.VOLUME_SET.
     */
    private val featureFlagProvider: FeatureFlagProvider by inject()

    init {
        // Each role in the holder is bound to one widget from the inflated layout. The rest of the
        // class uses only the role names.
        with(viewBinding) {
            views.addZoneButton = aboutTextView
            views.chatButton = appSettingsTextView
            views.chatView = childrenLayout
            views.chatUnreadMessages = badgeTextView
            views.showHistoryButton = helpTextView
            views.refreshContainer = shopLayout
            views.refreshButton = shopTextView
            views.parentalControlButton = ordersTextView
            views.refreshAnim = profileImageView
            views.refreshProgressBar = syncProgressBar
            views.callButton = alertsTextView
            views.moreButton = logoutTextView
            views.showRoute = faqTextView
            views.pulseView = profileTextView
            views.galveTro = devicesTextView
        }
    }

    /**
     * Tells which device ids are currently selected for localization. When it is null, every
     * device counts as not being localized.
     */
    var childStateChecker: LocalizableSelection? = null
    /**
     * Ids of menu items and views greyed by disableMenuItem or disableView. It is cleared at the
     * start of each updateMenuForLocalizable, so it only describes the device shown last.
     */
    val unavailableItems: MutableList<Int> = ArrayList()

    /**
     * Hides the bar's action views but leaves chatButton, refreshContainer, refreshProgressBar,
     * moreButton and galveTro alone. It is the blank starting point before
     * updateMenuForLocalizable shows what applies.
     */
    fun hideActionViews(){
        views.parentalControlButton.hide()
        views.chatUnreadMessages.hide()
        views.showHistoryButton.hide()
        views.addZoneButton.hide()
        views.refreshButton.hide()
        views.refreshAnim.hide()
        views.callButton.hide()
        views.showRoute.hide()
        views.pulseView.hide()
        views.chatView.hide()
    }

    /**
     * Greys an item without making it unclickable. isEnabled stays true, the icon is tinted and
     * faded, the title is recoloured and the id is recorded in unavailableItems.
     */
    fun disableMenuItem(item: MenuItem){
        val ctx = context
        item.isEnabled = true
        item.icon?.let { icon ->
            val wrappedDrawable = DrawableCompat.wrap(icon).mutate()
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(ctx, R.color.textColorLighter))
            // Alpha 90 out of 255 leaves the icon at roughly 35% opacity.
            wrappedDrawable.alpha = 90
            item.icon = wrappedDrawable
        }
        item.title?.let { title ->
            val spanString = SpannableString(title)
            // The span covers the whole title, from index 0 to its length, with no flags.
            spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.colorGrey)), 0, spanString.length, 0)
            item.title = spanString
        }
        unavailableItems.add(item.itemId)
    }

    /**
     * Gives a bar view the same greyed-but-enabled look. Its compound drawables and text colour
     * drop to alpha 90, and the view id joins unavailableItems.
     */
    fun disableView(view: TextView){
        view.isEnabled = true
        view.compoundDrawables.forEach { drawable -> drawable?.alpha = 90 }
        // Keeps the current RGB and replaces only the alpha. For example, opaque white 0xFFFFFFFF
        // becomes 0x5AFFFFFF.
        view.setTextColor(ColorUtils.setAlphaComponent(view.currentTextColor, 90))
        unavailableItems.add(view.id)
    }

    /**
     * Toggles a bar view between its usable and dimmed look. Text turns white or dark grey, and
     * the chosen drawable goes fully opaque (255) or to alpha 70.
     */
    fun setViewEnabled(view: TextView, shouldEnable: Boolean){
        val drawable = when(view){
            is Button -> {
                view.isEnabled = shouldEnable
                view.setTextColor(if(!shouldEnable) resources.getColor(R.color.darkGrey) else Color.WHITE)
                // compoundDrawables is ordered left, top, right, bottom, so index 1 is the top
                // icon, the slot the call button's icon is set into.
                val buttonDrawables = view.compoundDrawables
                buttonDrawables[1]
            }
            is ImageView -> {
                view.drawable
            }
            else -> {
                view.isEnabled = shouldEnable
                view.setTextColor(if(!shouldEnable) resources.getColor(R.color.darkGrey) else Color.WHITE)
                val buttonDrawables = view.compoundDrawables
                // Other text views take whichever compound drawable is set first, or none at all.
                buttonDrawables.firstOrNull{ it != null}
            }
        }

        drawable?.let {drawable ->
            drawable.mutate().apply {
                alpha = if(shouldEnable) 255 else 70
                invalidateSelf()
            }
            view.invalidate()
        }
    }

    /**
     * Builds and shows the device popup anchored on the more button. Shared-in children get only
     * the shared menu. Own children get the device and localizable menus merged, with item
     * visibility set from the child's state and the app flavour.
     */
    fun showChildMenu(child: Child, onMenuItemClickListener: PopupMenu.OnMenuItemClickListener) {
        val ctx = views.addZoneButton.context
        PopupMenu(ctx, views.moreButton).apply {
            setOnMenuItemClickListener(onMenuItemClickListener)

            if (child.isSharedIn) {
                menuInflater.inflate(R.menu.menu_device_shared, menu)
            } else {
                menuInflater.inflate(R.menu.menu_device, menu)
                menuInflater.inflate(R.menu.menu_localizable, menu)

                // The findItem results are used directly, so the two inflated menus must contain
                // all six of these ids.
                menu.apply {
                    val sendMessageItem = findItem(R.id.menu_device_send_message)
                    val localizationItem = findItem(R.id.menu_device_upgrade_localization)
                    val appSettingsItem = findItem(R.id.menu_device_app_settings)
                    val pingItem = findItem(R.id.menu_device_ping)
                    val manageItem = findItem(R.id.menu_device_manage)
                    val callItem = findItem(R.id.menu_localizable_call)
                    sendMessageItem.isVisible = child.canSendMessagesTo()

                    // Whether the app is activated decides between the localization item and the
                    // app settings item (the position's info type is not consulted).
                    if (child.isAppActivated) {
                        localizationItem.isVisible = false
                        appSettingsItem.isVisible = true
                    } else {
                        // Without an activated app, the localization upgrade is offered only when
                        // the BSF is not active and the child can be localized.
                        localizationItem.isVisible = !child.isBsfActivated && child.canBeLocalized()
                        appSettingsItem.isVisible = false
                    }

                    // The zwd flavour overrides the activation result: it always shows
                    // localization and never app settings.
                    if (AppUtils.isPlusFlavour("zwd")) {
                        localizationItem.isVisible = true
                        appSettingsItem.isVisible = false
                    }
                    if (AppUtils.isPlusFlavour("senior")) {
                        // Ping is offered only in the senior flavour, and there only while the
                        // application reports a ping running.
                        pingItem.isVisible = GJDApplication.instance.pingRunning
                    } else {
                        pingItem.isVisible = false
                    }

                    // Manage needs an activated, manageable app and is withheld in the ZWD
                    // variant.
                    manageItem.isVisible =
                        child.isAppActivated && child.isManageable && !AppVariantChecks.isPlusFlavour(AppVariants.ZWD)
                    // Call moves into the menu only when neither the bar's call button nor
                    // galveTro is visible, so the option appears in one place. This reads the bar
                    // as the last updateMenuForLocalizable left it.
                    callItem.isVisible = views.callButton.visibility != View.VISIBLE && views.galveTro.visibility != View.VISIBLE

                    // Devices without telephony still see the call item but cannot select it.
                    callItem.isEnabled = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
                }
            }

            // Forces the popup to show menu item icons
            try {
                // Reads PopupMenu's private mPopup helper by reflection to turn on icons. Any
                // failure is swallowed, and the popup then opens without icons.
                val fieldPopup = PopupMenu::class.java.getDeclaredField("mPopup")
                fieldPopup.isAccessible = true
                val mPopup = fieldPopup.get(this)
                (mPopup as MenuPopupHelper).setForceShowIcon(true)
            } catch (e: Exception) {
            }
            // Tinting runs after inflation and before show, so every item icon from either menu
            // gets coloured.
            setMenuIconsColor(this)
            show()
        }
    }

    /**
     * Tints each non-null item icon with the theme's iconMarginColor using SRC_IN, which replaces
     * the icon's colours but keeps its shape. mutate keeps the filter off the shared drawable.
     */
    private fun setMenuIconsColor(popupMenu: PopupMenu){
        var iconMarginColor: Drawable?
        for (i in 0 until popupMenu.menu.size()) {
            iconMarginColor = popupMenu.menu.getItem(i).icon
            if (iconMarginColor != null) {
                iconMarginColor.mutate()?.let {
                    it.setColorFilter(ThemeAttrs.getThemeColor(R.attr.iconMarginColor, context), PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    /**
     * Rebuilds the bar and the device submenu for one device. It resets item styling and the
     * action views, applies either the child branch or the GPS tracker branch, then sets the
     * progress bar, and finally locks down shared-in children.
     */
    fun updateMenuForLocalizable(localizable: Localizable, submenu: Menu){
        hideActionViews()
        unavailableItems.clear()
        // Undoes greying left by a previous device. Every icon is tinted again at full alpha 255
        // and every title gets the primary text colour.
        for (i in 0 until submenu.size()) {
            val item = submenu.getItem(i)
            item.run {
                val ctx = context
                icon?.let { icon ->
                    val wrappedDrawable = DrawableCompat.wrap(icon).mutate()
                    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(
                        ctx,
                        R.color.textColorLighter
                    ))
                    wrappedDrawable.alpha = 255
                    item.icon = wrappedDrawable
                }
                title?.let { title ->
                    val spanString = SpannableString(title)
                    spanString.setSpan(ForegroundColorSpan(ThemeAttrs.getThemeColor(android.R.attr.textColorPrimary, ctx)), 0, spanString.length, 0)
                    item.title = spanString
                }
            }
        }

        val ctx = views.refreshButton.context
        // Declared var because the tracker branch can raise it while live tracking is on.
        var isDeviceBeingLocalized = childStateChecker?.isSelected(localizable.id) ?: false
        // A device already selected for localization cannot be refreshed again. For example,
        // canBeLocalized() true but selected gives false.
        val canBeLocalized = localizable.canBeLocalized() && !isDeviceBeingLocalized
        // This baseline is shown for every device, and each branch below adjusts from here.
        views.refreshContainer.show()
        views.refreshButton.show()
        views.showHistoryButton.show()
        views.moreButton.show()
        views.galveTro.hide()

        val isChild = localizable is Child
        if(isChild){
            val device = localizable as Child
            val routeInfo = device.routeInfo
            // Refresh is allowed in three cases: an unnamed route while localizable, no route
            // while localizable, or whenever the child was sharing a route. Example: a route named
            // School, localizable, not sharing. The condition is false, and the else branch gives
            // false or false, which is false.
            val isRefreshEnabled = if(routeInfo != null && canBeLocalized && routeInfo.name.isNullOrBlank()) true
            else routeInfo == null && canBeLocalized
                    || device.wasSharingRoute

            views.refreshButton.show()
            views.addZoneButton.show()
            // Must run before the checks below, which read galveTro's visibility to decide the
            // parental control and call buttons.
            views.galveTro.setVisibilityIf(View.GONE, VariantFeatures.isNotOrangeSosBand() && device.isMyPhone())

            val isTracking = GJDApplication.instance.pingRunning
            // Parental control appears only outside the senior flavour, while a ping runs, and
            // while galveTro is off the bar. Outside senior, the call button below takes the
            // opposite case.
            val showParentalControl = !AppUtils.isPlusFlavour("senior") && isTracking && views.galveTro.visibility != View.VISIBLE
            views.parentalControlButton.setVisibilityIf(View.GONE, showParentalControl)

            val showCall = AppUtils.isPlusFlavour("senior") ||
                    (!isTracking && views.galveTro.visibility != View.VISIBLE)
            views.callButton.setVisibilityIf(View.GONE, showCall)
            // Children always use the plain call icon in the top slot; trackers may switch to the
            // video icon.
            views.callButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_btn_call, 0, 0)

            // Actions that depend on position stay dimmed until the child has a known position.
            setViewEnabled(views.addZoneButton, localizable.position != null)
            setViewEnabled(views.callButton, true)
            setViewEnabled(views.showHistoryButton, localizable.position != null)
            setViewEnabled(views.showRoute, localizable.position != null)
            setViewEnabled(views.refreshButton, isRefreshEnabled)
            setViewEnabled(views.moreButton, true)
            // Resets any live-location label left from a previous tracker.
            views.refreshButton.text = ctx.getString(R.string.refresh)
        }
        else if(localizable is GpsTracker){
            // Wraps the submenu so tracker items are reached by role.
            val gpsTrackerMenu = TrackerMenuHolder(submenu)
            // Live tracking counts as being localized and keeps refresh enabled even while
            // selected. For example: selected, canBeLocalized() true, online and live gives false
            // at first, then true after recomputing.
            var isRefreshEnabled = canBeLocalized && localizable.isOnline
            val trackerPosition = localizable.position
            if (localizable.liveTrackingStatus) {
                isDeviceBeingLocalized = isDeviceBeingLocalized or localizable.liveTrackingStatus
                isRefreshEnabled = localizable.canBeLocalized() && isDeviceBeingLocalized && localizable.isOnline
            }
            // Set from position first; the CHAT fallback of updateFunctionVisibility below can
            // override it.
            gpsTrackerMenu.addPlaceItem.isVisible = trackerPosition != null
            gpsTrackerMenu.hiddenItem.isVisible = false
            // The badge shows the sum of new voice and photo messages, for example 2 + 1 shows 3,
            // and is hidden at zero.
            val messagesCount = localizable.newVoiceMessagesCount + localizable.newPhotoMessagesCount

            if (messagesCount > 0) {
                views.chatUnreadMessages.text = messagesCount.toString()
                views.chatUnreadMessages.visibility = View.VISIBLE
            } else {
                views.chatUnreadMessages.hide()
            }

            val trackerFunctions = localizable.trackerFunctions
            var drawableRes = R.drawable.ic_btn_call
            // The video icon is used only when the tracker lists VIDEO_CALL and its access permits
            // it; otherwise the plain call icon stays.
            if (trackerFunctions.contains(TrackerFunction.VIDEO_CALL)) {
                if (localizable.functionAccess?.videoCall.allowsFirstAccess()) drawableRes = R.drawable.ic_btn_vdo_call
            }
            views.callButton.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0)

            gpsTrackerMenu.run {
                // Each of these menu items is shown only when its function is in the tracker's
                // list; the returned flag is not needed here.
                setVisibleIfSupported(trackerFunctions, TrackerFunction.LOCALIZATION_SETTINGS, localizationSettingsItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.REMOTE_POWER_OFF, remotePowerOffItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.BLOCK_CALLS, blockCallsItem)

                setVisibleIfSupported(trackerFunctions, TrackerFunction.HEALTH_CARD, healthCardItem)

                setVisibleIfSupported(trackerFunctions, TrackerFunction.PLAY_SOUND, playSoundItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.PEDOMETER, pedometerItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.IMAGE_TAKE, imageTakeItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.LISTENING, listeningItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.CONTACTS, contactsItem)
                setVisibleIfSupported(trackerFunctions, TrackerFunction.ALARM, alarmItem)
                // Volume setting is handled only while the feature flag is on. Otherwise the item
                // keeps its existing visibility.
                featureFlagProvider.runIfEnabled(Feature.VOLUME_SET) {
                    setVisibleIfSupported(trackerFunctions, TrackerFunction.VOLUME_SET, volumeSetItem)
                }

                // The refresh container follows the refresh button: shown when localization on
                // demand is supported, hidden otherwise.
                if(updateFunctionVisibility(trackerFunctions, TrackerFunction.LOCALIZATION_ON_DEMAND, views.refreshButton, null, null, null)){
                    views.refreshContainer.visibility = View.VISIBLE
                }
                else {
                    views.refreshContainer.hide()
                }

                // A measurement takes chat's place on the bar, and blood pressure wins over pulse.
                // A supported measurement shows pulseView, hides chatView and shows chatItem, and
                // chatItem is then reset to whether CHAT is supported. With neither measurement,
                // CHAT decides between chatView and addZoneButton on the bar, with addPlaceItem as
                // the menu fallback.
                if(updateFunctionVisibility(trackerFunctions, TrackerFunction.BLOOD_PRESSURE_MEASUREMENT, views.pulseView, measurementItem, views.chatView, chatItem)){
                    views.pulseView.setText(R.string.button_measure)
                    measurementItem.setTitle(R.string.button_measure)
                    setVisibleIfSupported(trackerFunctions, TrackerFunction.CHAT, chatItem)
                }
                else if(updateFunctionVisibility(trackerFunctions, TrackerFunction.PULSE_MEASUREMENT, views.pulseView, measurementItem, views.chatView, chatItem)){
                    views.pulseView.setText(R.string.measurePulse)
                    measurementItem.setTitle(R.string.measurePulse)
                    setVisibleIfSupported(trackerFunctions, TrackerFunction.CHAT, chatItem)
                }
                else updateFunctionVisibility(trackerFunctions, TrackerFunction.CHAT, views.chatView, chatItem, views.addZoneButton, addPlaceItem)

                // Call takes showRoute's place. Supported CALL shows callButton and callItem and
                // hides showRoute. Unsupported CALL hides both and shows showRoute.
                updateFunctionVisibility(trackerFunctions, TrackerFunction.CALL, views.callButton, null, views.showRoute, callItem)

                // Only one rename item is visible, chosen by whether the tracker is shared in;
                // either item may be absent from the menu.
                val renameMyDevice = submenu.findItem(R.id.menuDeviceRenameMyDevice)
                renameMyDevice?.isVisible = !localizable.isSharedIn
                val renameSharedDevice = submenu.findItem(R.id.menuDeviceRenameSharedDevice)
                renameSharedDevice?.isVisible = localizable.isSharedIn

                val canNavigate = if(localizable.position != null && localizable.canBeLocalized()) true else false

                //Add zones
                val shouldAllowAddingZone = localizable.functionAccess?.zones.allowsFirstAccess()
                // For a shared tracker that could navigate but lacks zone access, the button is
                // greyed and recorded instead of dimmed. Otherwise it is enabled only with both
                // zone access and a navigable position.
                if(canNavigate && localizable.isSharedIn && !shouldAllowAddingZone) disableView(views.addZoneButton)
                else setViewEnabled(views.addZoneButton, shouldAllowAddingZone && canNavigate)

                //Show History
                val trackerCanBeLocalized = localizable.canBeLocalized()
                val isHistoryEnabled = localizable.functionAccess?.locationHistory.allowsFirstAccess()
                // Follows the same rule as zones, using location-history access and
                // localizability.
                if(trackerCanBeLocalized && localizable.isSharedIn && !isHistoryEnabled) disableView(views.showHistoryButton)
                else setViewEnabled(views.showHistoryButton, isHistoryEnabled && trackerCanBeLocalized)

                //Chat
                val canChat = localizable.canBeLocalized() && localizable.isPoweredOn
                val chatSupported = localizable.functionAccess?.chat.allowsFirstAccess()
                // Chat follows the same rule and also needs the tracker powered on.
                if (canChat && localizable.isSharedIn && !chatSupported) disableView(views.chatButton)
                else setViewEnabled(views.chatButton, chatSupported && canChat)

                //Find way
                setViewEnabled(views.showRoute, localizable.position != null && (localizable.accessGranted() || localizable.isSharedIn))

                //Refresh
                if(localizable.supportsFunction(TrackerFunction.PERIODIC_SERVER_COMMUNICATION)) {
                    val isLiveTrackingEnabled = localizable.liveTrackingStatus || !isDeviceBeingLocalized
                    setViewEnabled(views.refreshButton, isLiveTrackingEnabled && localizable.functionAccess?.localization.allowsFirstAccess())
                } else {
                    setViewEnabled(views.refreshButton, isRefreshEnabled && localizable.functionAccess?.localization.allowsFirstAccess())
                }

                val measureCanBeLocalized = localizable.canBeLocalized()
                // Either health-card access or pulse access is enough to offer measuring.
                val showMeasure = localizable.functionAccess?.healthCard.allowsFirstAccess() ||
                        localizable.functionAccess?.pulse.allowsFirstAccess()

                val shouldDisableMeasure = measureCanBeLocalized && localizable.isSharedIn && !showMeasure
                if(shouldDisableMeasure) disableView(views.pulseView) else setViewEnabled(views.pulseView, showMeasure && measureCanBeLocalized)

                val canCall = localizable.canBeLocalized() && localizable.isPoweredOn
                // Calling works with call access on a device that has telephony, or with
                // video-call access on a tracker that supports it. For example, a tablet without
                // telephony still qualifies with a video-capable tracker.
                val callingEnabled = (localizable.functionAccess?.call.allowsFirstAccess()
                        && context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) ||
                        (localizable.functionAccess?.videoCall.allowsFirstAccess()
                        && localizable.supportsFunction(TrackerFunction.VIDEO_CALL))
                val shouldDisableCall = canCall && localizable.isSharedIn && !callingEnabled
                if(shouldDisableCall) disableView(views.callButton) else setViewEnabled(views.callButton, callingEnabled && canCall)
            }

            // A second pass sets each submenu item's enabled state from power, localizability and
            // per-function access. For shared trackers, a denied function is greyed through
            // disableMenuItem, which keeps it enabled and records it, rather than being disabled.
            for(i in 0 until submenu.size()){
                val item = submenu.getItem(i)
                when(item.itemId){
                    R.id.menuDeviceRenameSharedDevice -> item.isEnabled = localizable.isSharedIn
                    R.id.menuDeviceRenameMyDevice -> item.isEnabled = true
                    // Navigation first needs a position and localizability; access is checked only
                    // when both hold.
                    R.id.menu_localizable_navigate -> {
                        item.isEnabled = localizable.position != null && localizable.canBeLocalized()
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.navigate.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_add_place -> {
                        item.isEnabled = localizable.position != null && localizable.canBeLocalized()
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.zones.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_alarm -> {
                        item.isEnabled = localizable.isPoweredOn
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.clockAlarm.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_block_calls -> {
                        item.isEnabled = localizable.isPoweredOn
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.blockCalls.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_chat -> {
                        item.isEnabled = localizable.canBeLocalized() && localizable.isPoweredOn
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.chat.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_contacts -> {
                        // Contacts depends on access alone, not on power or position.
                        val allowed = localizable.functionAccess?.contacts.allowsFirstAccess()
                        if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                    }
                    R.id.menu_tracker_play_sound -> {
                        item.isEnabled = localizable.isPoweredOn
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.playSound.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_photos -> {
                        val allowed = localizable.functionAccess?.gallery.allowsFirstAccess()
                        if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                    }
                    R.id.menu_tracker_localization_settings -> {
                        val allowed = localizable.functionAccess?.listen.allowsFirstAccess()
                        if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                    }
                    R.id.menuLocalizableShowUserManual -> {
                        val guideEnabled = localizable.functionAccess?.userManual.allowsFirstAccess()
                        // Here isEnabled is set first, and a denied shared item is then greyed,
                        // which leaves it enabled.
                        item.isEnabled = guideEnabled
                        if(!item.isEnabled && localizable.isSharedIn) disableMenuItem(item)
                    }
                    R.id.menu_tracker_listening -> {
                        item.isEnabled = localizable.isPoweredOn
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.pedometer.allowsFirstAccess()
                            if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_pedometer -> {
                        val allowed = localizable.functionAccess?.localizationSettings.allowsFirstAccess()
                        if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                    }
                    R.id.menu_tracker_remote_power_off -> {
                        // Power-off needs the tracker both powered on and localizable before
                        // access is checked.
                        gpsTrackerMenu.remotePowerOffItem.isEnabled = localizable.isPoweredOn && localizable.canBeLocalized()
                        if (item.isEnabled) {
                            val allowed = localizable.functionAccess?.switchOff.allowsFirstAccess()
                            val remotePowerOffItem = gpsTrackerMenu.remotePowerOffItem
                            if (!allowed && localizable.isSharedIn) disableMenuItem(remotePowerOffItem) else remotePowerOffItem.isEnabled = allowed
                        }
                    }
                    R.id.menu_tracker_volume -> {
                        val allowed = localizable.functionAccess?.volumeSettings.allowsFirstAccess()
                        if (!allowed && localizable.isSharedIn) disableMenuItem(item) else item.isEnabled = allowed
                    }

                    else -> {
                        // Any item without its own rule is enabled only while the tracker can be
                        // localized.
                        item.isEnabled = localizable.canBeLocalized()
                    }
                }
            }
        }
        // The progress bar shows while the device is being localized, which for trackers includes
        // live tracking, unless the application has live tracking. MULTIPLY tints the spinner with
        // the established-location colour.
        if (isDeviceBeingLocalized && !GJDApplication.instance.hasLiveTracking()) {
            views.refreshProgressBar.visibility = View.VISIBLE
            views.refreshProgressBar.indeterminateDrawable.setColorFilter(resources.getColor(R.color.deviceLocationEstablished),
                PorterDuff.Mode.MULTIPLY)
        } else {
            views.refreshProgressBar.hide()
        }

        if(isChild) {
            val device = localizable as Child
            // Shared-in children end with a fixed layout, whatever the branches above set. The bar
            // shows four dimmed buttons, and in the submenu only options and rename-shared stay
            // usable.
            if (device.isSharedIn) {
                hideActionViews()
                views.run{
                    refreshContainer.visibility = View.VISIBLE
                    refreshButton.visibility = View.VISIBLE
                    showHistoryButton.visibility = View.VISIBLE
                    addZoneButton.visibility = View.VISIBLE
                    callButton.visibility = View.VISIBLE
                    setViewEnabled(refreshButton, false)
                    setViewEnabled(showHistoryButton, false)
                    setViewEnabled(addZoneButton, false)
                    setViewEnabled(callButton, false)
                }

                for (i in 0 until submenu.size()) {
                    val item = submenu.getItem(i)
                    if(item.itemId != R.id.menuDeviceOptions && item.itemId != R.id.menuDeviceRenameSharedDevice){
                        item.isEnabled = false
                    }
                    else{
                        // isSharedIn is true on this path, so these two items end up shown and
                        // enabled.
                        item.isVisible = device.isSharedIn
                        item.isEnabled = device.isSharedIn
                    }
                }
            }
        }
    }

    /**
     * Switches the refresh button between live-location mode, with the animation running and the
     * live label, and plain refresh mode with the animation view hidden.
     */
    fun setLiveTrackingButtonState(gpsTracker: GpsTracker) {
        if (gpsTracker.liveTrackingStatus) {
            // The cast requires video_anim to inflate as an AnimationDrawable, and start is called
            // only after the drawable is attached to the view.
            val refreshAnim = ResourcesCompat.getDrawable(resources,  R.drawable.video_anim, null) as AnimationDrawable
            views.refreshAnim.setImageDrawable(refreshAnim)
            views.refreshAnim.visibility = View.VISIBLE
            refreshAnim.start()
            views.refreshButton.text = views.refreshAnim.context.getString(R.string.button_live_location_refresh)
        } else {
            views.refreshAnim.clearAnimation()
            views.refreshAnim.hide()
            views.refreshButton.text = views.refreshAnim.context.getString(R.string.refresh)
        }
    }

    companion object{
        /**
         * Makes the item visible exactly when the function is in the list, and returns that same
         * result.
         */
        fun setVisibleIfSupported(functions: List<TrackerFunction>, function: TrackerFunction, menuitem: MenuItem): Boolean{
            return if(functions.contains(function)) {menuitem.isVisible = true; true}
            else { menuitem.isVisible = false; false }
        }

        /**
         * Shows view when the function is supported and hides it otherwise; menuItem is hidden in
         * both cases. When baseView is given, it takes the opposite state, and baseMenuItem
         * mirrors view, so the menu offers baseView's action whenever it is pushed off the bar.
         * Returns whether the function is supported.
         */
        fun updateFunctionVisibility(functions: List<TrackerFunction>, function: TrackerFunction, view: View, menuItem: MenuItem?,
                                     baseView: View?, baseMenuItem: MenuItem?): Boolean{
            return if(functions.contains(function)){
                view.visibility = View.VISIBLE
                menuItem?.isVisible = false
                if(baseView != null){
                    baseView.hide()
                    baseMenuItem?.isVisible = true
                }
                true
            }
            else {
                view.hide()
                menuItem?.isVisible = false
                if(baseView != null){
                    baseView.visibility = View.VISIBLE
                    baseMenuItem?.isVisible = false
                }
                false
            }
        }
    }
}
