/*
 * Keeps the map's markers for localizables and zones in step with data changes and with at most
 * one selected localizable. selectLocalizable builds the selection either as an arc presenter or
 * as a marker with an animated accuracy circle. It then hides the regular markers, shows the small
 * ones except the selected item's, and moves the camera. clearSelection reverses that visibility
 * and releases the presenter. State is shared through selectedMarker and through the drawers'
 * key-to-marker maps. The two subscriptions in init re-run selectLocalizable for the current item,
 * so every re-selection goes through the same path.
 */
package pl.fenlalia.gjd.mainmap

import io.reactivex.android.schedulers.AndroidSchedulers
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import locationData.BtsDataManipulatorsProvider
import com.google.android.gms.maps.model.BitmapDescriptorFactory as BitmapDescriptors
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.MarkerOptions
import app.dialogs.BitmapUtils
import app.dialogs.ThemeAttrs
import app.ui.extensions.hide
import app.ui.extensions.setVisibilityIf
import localizable.LocalizableProvider
import app.map.AbstractAsyncTask
import app.map.ArcSettings
import app.map.ArcSettingsHolder
import app.map.MapItemMarkerManager as CircleMarkerDrawer
import app.map.MarkerWithCircleSelected
import app.map.LocalizableItemProvider
import app.map.LocalizableListScreen
import app.map.LocalizableListView
import app.map.LocalizablePresenter
import app.map.LocalizableScreen
import app.map.MarkerManagerInfoDelegate
import app.map.MarkerRemover
import app.map.ZoneCircleDrawer
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.LocalizableMapItemKey
import pl.fenlalia.tracker.beans.MapItemKey
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.domain.LocalizableId
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.providers.ZonesDataHolder
import io.reactivex.subjects.BehaviorSubject

/**
 * Works through the collaborators' own maps and map objects rather than its own copies, so every
 * change shows at once in whatever the drawers draw.
 */
class MarkerManager(
    private val btsDataManipulatorsProvider: BtsDataManipulatorsProvider,
    val circleSelectedMarkerDrawer: LocalizableListScreen,
    val arcSelectedMarkerDrawer: LocalizableScreen,
    val localizableMarkerDrawer: MarkerRemover,
    private val localizableProvider: LocalizableProvider,
    private val arcSettingsManager: ArcSettingsHolder,
    private val zonesMarkerDrawer: ZoneCircleDrawer,
    private val mapCameraAnimator: MapCameraAnimator,
    private val mapDelegate: AbstractAsyncTask
) : LocalizableItemProvider {

    /**
     * Built on first use by getSelectedMarkerDrawer, with this manager passed in as its owner.
     */
    private val selectedMarkerDrawer = lazy { MarkerManagerInfoDelegate(this) }
    /**
     * Holds either the arc presenter or the circle drawer's selection, and is null when nothing is
     * selected or the selection could not be built. Only selectLocalizable and clearSelection
     * assign it.
     */
    var selectedMarker: LocalizablePresenter? = null
        private set

    /**
     * The BehaviorSubject emits its single default value when subscribed, and the value is
     * delivered on the main thread. The re-selection runs only if something is selected and arc
     * info is on at that moment.
     */
    init {
        // Re-select the current item so that it is drawn with the current BTS data.
        BehaviorSubject.createDefault(btsDataManipulatorsProvider)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // BTS data only affects the arc presenter, so there is nothing to redraw when arc
                // info is off.
                if (arcSettingsManager.arcInfoEnabled) {
                    selectedMarker?.let { presenter ->
                        val id = presenter.presenterView.itemKey
                        // The cast throws ClassCastException unless localizableProvider is a
                        // LocalizableDataHolder.
                        selectLocalizable((localizableProvider as LocalizableDataHolder).getLocalizableById(id))
                    }
                }
            }

        // Re-select the current item whenever the arc setting is toggled.
        (arcSettingsManager.arcSettingsProvider as ArcSettings).enabledChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Re-selecting makes selectLocalizable switch between the arc presenter and the
                // circle presenter to match the new setting.
                selectedMarker?.let { presenter ->
                    val id = presenter.presenterView.itemKey
                    selectLocalizable((localizableProvider as LocalizableDataHolder).getLocalizableById(id))
                }
            }
    }

    /**
     * Creates or refreshes the marker of a zone that is still in the holder's list, and removes
     * the marker and circle of a zone that is not.
     */
    fun updateZoneMarker(zone: Zone) {
        with(zonesMarkerDrawer) {
            if ((zonesProvider as ZonesDataHolder).zones.contains(zone)) {
                // A new marker starts hidden and is then configured by the shared code below, the
                // same way as an existing one.
                var marker = zoneMarkers.forward[zone.mapItemKey]
                if (marker == null) {
                    marker = map?.addMarker(
                        MarkerOptions().position(zone.centerLatLng).visible(false)
                    )
                    zoneMarkers.put(zone.mapItemKey, marker)
                    if (marker == null) {
                        // With no map there is nothing to style, so the cache and circle steps are
                        // skipped too.
                        return
                    }
                }
                marker.setPosition(zone.centerLatLng)
                // Visibility follows the places setting on every update, not only on creation.
                marker.setVisible(globalSharedPreferenceManager.settingsPlacesVisible)
                val bitmap = BitmapUtils.createDrawableBitmap(
                    context,
                    (zone.category ?: Zone.ZoneCategory.HOME).iconResId,
                    ContextCompat.getColor(context, R.color.zone_marker_icon),
                    1.0f
                )
                marker.setIcon(BitmapDescriptors.fromBitmap(bitmap))
                // Centres the icon on the zone's centre instead of its bottom edge.
                marker.setAnchor(0.5f, 0.5f)
                cache.put(zone.name, zone.mapItemKey)
                drawZone(zone, false)
            } else {
                // A NullPointerException from the removals is swallowed, so a missing entry does
                // not stop the caller.
                try {
                    zoneMarkers.remove(zone.mapItemKey)?.remove()
                    zoneCircles.remove(zone.mapItemKey)?.remove()
                } catch (ignored: NullPointerException) {
                }
            }
        }
    }

    fun getSelectedMarkerDrawer(): LocalizableListView {
        return selectedMarkerDrawer.value
    }

    /**
     * Evicts the cached bitmap descriptors for this localizable from both managers and sets the
     * icons again on any existing regular and small marker, so fresh descriptors are built. Then
     * it shows the item in the selection list.
     */
    fun removeLocalizable(localizable: Localizable) {
        with(localizableMarkerDrawer) {
            bitmapDescriptorManager.cache.remove(localizable.localizableId)
            with(markers.forward) {
                get(localizable.mapItemKey)?.let {
                    it.setIcon(bitmapDescriptorManager.getBitmapDescriptor(localizable))
                }
            }
            smallBitmapDescriptorManager.cache.remove(localizable.localizableId)
            with(smallMarkers.forward) {
                get(localizable.mapItemKey)?.let {
                    it.setIcon(smallBitmapDescriptorManager.getBitmapDescriptor(localizable))
                }
            }
        }
        getSelectedMarkerDrawer().showLocalizable(localizable)
    }

    override fun createItem(localizable: Localizable): MapMarker? {
        return circleSelectedMarkerDrawer.createItem(localizable)
    }

    fun updateLocalizable(localizable: Localizable) {
        // A selected item is hidden from the list view before its markers change.
        if (localizable.mapItemKey == selectedMarker?.presenterView) {
            getSelectedMarkerDrawer().hideLocalizable(localizable)
        }

        var marker: MapMarker? = null

        // When the position is null, neither marker is touched and marker stays null.
        with(localizableMarkerDrawer) {
            localizable.position?.let { position ->
                with(markers.forward) {
                    get(localizable.mapItemKey)?.let {
                        it.setPosition(position)
                        it.setIcon(bitmapDescriptorManager.getBitmapDescriptor(localizable))
                    }
                }
                with(smallMarkers.forward) {
                    get(localizable.mapItemKey)?.let {
                        it.setPosition(position)
                        it.setIcon(smallBitmapDescriptorManager.getBitmapDescriptor(localizable))
                        // Only the small marker counts as found, so a regular marker alone still
                        // leads to removal below.
                        marker = it
                    }
                }
            }
        }

        // Example: an item with no position, or with no small marker, has all its markers removed
        // under its key.
        if (marker == null) {
            with(localizableMarkerDrawer) {
                removeMarkers(localizable.mapItemKey)
            }
        }
    }

    fun removeLocalizableById(localizableId: Long) {
        // If any step throws a NullPointerException, the steps after it are skipped silently.
        try {
            val mapItemKey = LocalizableMapItemKey(LocalizableId(localizableId))
            getSelectedMarkerDrawer().setAdapterFilter(mapItemKey)
            localizableMarkerDrawer.removeMarkers(mapItemKey)

            // Clears the selection only when the removed item is the selected one.
            if (selectedMarker?.presenterView == mapItemKey) {
                clearSelection()
            }

        } catch (ignored: NullPointerException) {
        }
    }

    fun selectLocalizable(localizable: Localizable) {
        // Re-selecting the same item only releases its presenter, so the marker visibility set by
        // the earlier selection stays. Any other item first goes through clearSelection.
        if (selectedMarker?.presenterView == localizable.mapItemKey) {
            selectedMarker?.release()
        } else {
            clearSelection()
        }

        val btsData = localizable.getBtsData(btsDataManipulatorsProvider)

        // The arc presenter needs both the setting and BTS data; otherwise the circle drawer
        // builds the selection.
        selectedMarker = if (arcSettingsManager.arcInfoEnabled && btsData != null) {
            arcSelectedMarkerDrawer.createPresenter(localizable, btsData)
        } else {
            val drawer = circleSelectedMarkerDrawer as CircleMarkerDrawer
            // Releases and forgets the drawer's previous selection, so this branch yields null
            // unless a new one is built below.
            drawer.selectedMarker?.release()
            drawer.selectedMarker = null
            val position = localizable.position
            val circles = drawer.circles
            val markers = drawer.markers
            if (position != null) {
                // Lets the drawer refresh this item before its marker and circle are looked up.
                drawer.updateLocalizable(localizable, false, null)
                val mapItemKey = localizable.mapItemKey
                // The entry is stored even when options or the map are missing, in which case a
                // null marker is stored.
                val marker = markers.forward[mapItemKey] ?: run {
                    val markerOptions = localizable.getMarkerOptions(
                        drawer.context,
                        drawer.bitmapDescriptorManager.getBitmapDescriptor(localizable)
                    )
                    val createdMarker = markerOptions?.let { options ->
                        drawer.mapDelegate.googleMap?.addMarker(options)
                    }
                    markers.put(mapItemKey, createdMarker)
                    createdMarker
                }
                val circleKey = localizable.mapItemKey
                val circle = circles[circleKey] ?: run {
                    // A new circle starts hidden with a 5-pixel stroke, and it is stored only when
                    // the map created one.
                    val createdCircle = drawer.mapDelegate.googleMap?.addCircle(
                        CircleOptions().center(position).strokeWidth(5.0f).visible(false)
                    )
                    if (createdCircle != null) circles[circleKey] = createdCircle
                    createdCircle
                }
                // Without both a marker and a circle no selection is built, and the entries for
                // this key are removed from the maps and from the map.
                if (marker != null && circle != null) {
                    marker.setPosition(position)
                    // The z-index draws the selected marker above other overlays with a lower
                    // z-index.
                    marker.setZIndex(2.5f)
                    marker.setAlpha(1.0f)
                    val alertType = localizable.alertType
                    val color: Int
                    val translucentColor: Int
                    if (alertType != null) {
                        color = drawer.context.resources.getColor(alertType.colorResId)
                        // The fill is the alert colour with alpha 63 out of 255, a translucent
                        // version of the stroke.
                        translucentColor = ColorUtils.setAlphaComponent(color, 63)
                    } else {
                        translucentColor = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.accuracyCircleFillColor, drawer.context)
                        color = ThemeAttrs.getThemeColor(pl.fenlalia.gjd.R.attr.accuracyCircleStrokeColor, drawer.context)
                    }
                    circle.strokeColor = color
                    circle.fillColor = translucentColor
                    circle.setCenter(position)
                    val locationAccuracy = localizable.locationAccuracy
                    // Starts at the full accuracy radius, or 0 when the accuracy is unknown.
                    circle.radius = locationAccuracy?.toDouble() ?: 0.0
                    val hasActiveAlert = alertType != null
                    val selectionKey = localizable.mapItemKey
                    val accuracy = localizable.locationAccuracy
                    // Animates progress from 0 to 100 over one second after a 100 ms delay, easing
                    // in and out.
                    val animator = ValueAnimator.ofInt(0, 100)
                    animator.repeatCount = 0
                    animator.duration = 1000L
                    animator.startDelay = 100L
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.setEvaluator(IntEvaluator())
                    animator.addUpdateListener { animation ->
                        val progress = animation.animatedValue as Int
                        // Scales the radius by progress; for example, accuracy 40 at progress 25
                        // gives 40 * 25 / 100.0 = 10.0.
                        circle.radius = accuracy?.let { it * progress / 100.0 } ?: 0.0
                    }
                    // Markers with an active alert keep pulsing.
                    if (hasActiveAlert) {
                        // With REVERSE the circle grows and shrinks forever instead of restarting
                        // from 0.
                        animator.repeatCount = ValueAnimator.INFINITE
                        animator.repeatMode = ValueAnimator.REVERSE
                    } else {
                        animator.repeatCount = 0
                    }
                    val selection = MarkerWithCircleSelected(selectionKey, animator, marker, circle)
                    marker.setVisible(true)
                    marker.showInfoWindow()
                    // Without an alert, the animation runs only when the accuracy-circle setting
                    // is on; otherwise the radius stays as set above.
                    if (hasActiveAlert || drawer.globalSharedPreferenceManager.settingsAccuracyCircleVisible) {
                        selection.circleAnimator.start()
                    }
                    drawer.selectedMarker = selection
                } else {
                    markers.remove(localizable.mapItemKey)?.remove()
                    circles.remove(localizable.mapItemKey)?.remove()
                }
            } else {
                markers.remove(localizable.mapItemKey)?.remove()
                circles.remove(localizable.mapItemKey)?.remove()
            }
            // This is the branch's result: the new selection, or null if it could not be built.
            drawer.selectedMarker
        }

        // All of the following is skipped when no selection was built.
        selectedMarker?.let {
            arcSettingsManager.view?.setVisibilityIf(View.GONE, localizable.hasBtsData())

            val selectedMarkerMapItemKey = localizable.mapItemKey

            with(localizableMarkerDrawer) {
                // While an item is selected, the regular markers are hidden and the small ones are
                // shown, except the selected item's small marker.
                markers.forward.values.forEach {
                    it?.setVisible(false)
                }
                smallMarkers.forEach {
                    val mapItemKey: MapItemKey = it.key
                    val marker: MapMarker? = it.value
                    val shouldShow = mapItemKey != selectedMarkerMapItemKey
                    marker?.setVisible(shouldShow)
                }
            }
            // Moves the camera only after the markers are set up.
            mapCameraAnimator.animateToLocalizable(localizable)
        }
    }

    /**
     * Undoes what selectLocalizable changed: regular markers are shown again, small markers are
     * hidden, and the arc view is hidden. selectedMarker becomes null even when nothing was
     * selected.
     */
    fun clearSelection() {
        selectedMarker?.let {
            with(localizableMarkerDrawer) {
                markers.forward.values.forEach {
                    it?.setVisible(true)
                }
                smallMarkers.forward.values.forEach {
                    it?.setVisible(false)
                }
            }

            arcSettingsManager.view?.hide()

            // Releases the presenter only after the visibility has been restored.
            it.release()
        }
        selectedMarker = null
    }
}
