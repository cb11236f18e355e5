/*
 * Draws the selection overlay for a localizable tied to a BTS: an avatar marker, a BTS icon marker
 * and a sector polygon, plus an info window filled from the localizable. createPresenter builds
 * the three map objects per MapItemKey on first use and keeps them in three tables. It then fills
 * the info window through updateLocalizable and snaps the objects into place through
 * hideLocalizable. Finally it grows the polygon on an Rx timer and returns everything wrapped in
 * MarkerWithPolygonSelected. hideLocalizable, setAdapterFilter and clear take objects off the map
 * and out of the tables. attach supplies the container; until it runs, the inflated info view is
 * not added anywhere.
 */
package pl.fenlalia.gjd.mainmap

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.RelativeTimeText as LocationAge
import app.core.TimeFormatter
import app.dialogs.BiMap
import app.dialogs.BitmapUtils
import app.dialogs.HtmlUtils
import app.dialogs.ThemeAttrs
import app.dialogs.AppLogger
import com.google.maps.android.SphericalUtil as GeoDistance
import app.map.AbstractAsyncTask
import app.map.CachedBitmapDescriptors
import app.map.LocalizablePresenter
import app.map.LocalizableScreen
import app.map.MarkerInfoWindowHolder
import app.map.MarkerWithPolygonSelected
import com.google.android.gms.maps.model.BitmapDescriptorFactory as BitmapDescriptors
import com.google.android.gms.maps.model.Marker as MapMarker
import com.google.android.gms.maps.model.Polygon
import io.reactivex.Observable
import androidx.core.content.ContextCompat
import settings.getSweepBounds
import app.ui.extensions.hide
import app.ui.extensions.show
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import locationData.BtsDataManipulatorsProvider
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.BtsData
import pl.fenlalia.tracker.beans.LocalizableMapItemKey
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.MapItemKey
import pl.fenlalia.gjd.databinding.ActivityMainMapArcMarkerInfoBinding
import pl.fenlalia.gjd.utils.map.LocalizableMarkerDescriptor

/**
 * Map objects are created only through mapDelegate.googleMap, so nothing is drawn while that map
 * is null.
 */
class SelectedMarkerDrawerThe(
    private val context: Context,
    private val mapDelegate: AbstractAsyncTask,
    private val arcInfoWindowHandler: MarkerInfoWindowHolder,
    private val bitmapDescriptorManager: CachedBitmapDescriptors,
    private val btsDataManipulatorsProvider: BtsDataManipulatorsProvider
) : LocalizableScreen {
    /**
     * Avatar markers keyed by MapItemKey; an entry may hold null when the map was unavailable, and
     * createPresenter then tries again on its next call for that key.
     */
    private val avatarMarkers = BiMap<MapItemKey, MapMarker>()
    /**
     * BTS icon markers, with the same keys and the same null rule as avatarMarkers.
     */
    private val btsMarkers = BiMap<MapItemKey, MapMarker>()
    /**
     * Sector polygons per key; hideLocalizable uses the presence of an entry here to decide
     * whether to keep or tear down the key's objects.
     */
    private val polylines = mutableMapOf<MapItemKey, Polygon?>()
    /**
     * Built once on first use and shared by every BTS marker, since all of them show the same
     * drawable.
     */
    private val btsBitmapDescriptor = lazy {
        val bitmap = BitmapUtils.createDrawableBitmap(context, R.drawable.ic_bts_24dp, null, 1.0f)
        BitmapDescriptors.fromBitmap(bitmap)
    }
    /**
     * Set by attach and passed as infoView to each MarkerWithPolygonSelected, so it is null there
     * if attach has not run.
     */
    private var container: ViewGroup? = null

    override fun getItemView(marker: MapMarker): View? {
        return null
    }

    override fun getSelectedView(marker: MapMarker): View? {
        return null
    }

    override fun showLocalizable(localizable: Localizable) {
        val localizableId = localizable.localizableId
        // Evicts the cached descriptor for this id before the icon is looked up again below.
        bitmapDescriptorManager.cache.remove(localizableId)
        val key = localizable.mapItemKey
        // Only a marker that already exists is updated; nothing is created here.
        avatarMarkers.forward[key]?.let { markerWrapper ->
            // Remember whether the info window was open, so it can be reopened after the icon changes
            val wasInfoWindowShown = markerWrapper.isInfoWindowShown
            markerWrapper.setIcon(bitmapDescriptorManager.getBitmapDescriptor(localizable))
            if (wasInfoWindowShown) {
                markerWrapper.showInfoWindow()
            }
        }
    }

    /**
     * Removes every avatar marker, BTS marker and polygon from the map and empties all three tables.
     */
    override fun clear() {
        avatarMarkers.forward.values.forEach { it?.remove() }
        avatarMarkers.clear()
        btsMarkers.forward.values.forEach { it?.remove() }
        btsMarkers.clear()
        polylines.values.forEach { it?.remove() }
        polylines.clear()
    }

    override fun attach(viewGroup: ViewGroup) {
        container = viewGroup
        // The holder gets the same group, and updateLocalizable places the inflated info layout
        // into it.
        arcInfoWindowHandler.container = viewGroup
    }

    override fun hideLocalizable(localizable: Localizable) {
        // With BTS data, the info window is refreshed and all three objects snap to their resting
        // geometry. Without it, or without a polygon entry, everything for the key is removed
        // below.
        val btsData = localizable.getBtsData(btsDataManipulatorsProvider)
        if (btsData != null) {
            updateLocalizable(localizable, false, null)
            val key = localizable.mapItemKey
            // The avatar rests two thirds of the radius out along the azimuth; for example, radius
            // 900 m and azimuth 90 put it 600 m east of the BTS.
            avatarMarkers.forward[key]?.let { markerWrapper ->
                markerWrapper.setPosition(GeoDistance.computeOffset(btsData.position, btsData.radius.toDouble() * 0.6666667f, btsData.azimuth.toDouble()))
            }
            btsMarkers.forward[key]?.setPosition(btsData.position)
            // Resets the polygon to the full sector and returns early, so the removal below runs
            // only when there is no BTS data or no polygon stored for the key.
            polylines[key]?.let { polylineWrapper ->
                polylineWrapper.setPoints(buildArcPoints(btsData))
                return
            }
        }
        // BiMap.remove returns the stored marker, which is then taken off the map; a missing key
        // leaves the map untouched.
        btsMarkers.remove(localizable.mapItemKey)?.remove()
        avatarMarkers.remove(localizable.mapItemKey)?.remove()
        polylines.remove(localizable.mapItemKey)?.let { polylineWrapper ->
            polylineWrapper.remove()
        }
    }

    override fun isItemSelected(marker: MapMarker): Boolean? {
        return null
    }

    /**
     * Drops every map object for this key, the same teardown that ends hideLocalizable, but
     * without checking BTS data.
     */
    override fun setAdapterFilter(mapItemKey: LocalizableMapItemKey) {
        avatarMarkers.remove(mapItemKey)?.remove()
        btsMarkers.remove(mapItemKey)?.remove()
        polylines.remove(mapItemKey)?.let { polylineWrapper ->
            polylineWrapper.remove()
        }
    }

    /**
     * The animate and tag arguments are not read; the holder's binding is reused across calls and
     * created only when missing.
     */
    override fun updateLocalizable(localizable: Localizable, animate: Boolean, tag: String?) {
        val handler = arcInfoWindowHandler
        // A fresh binding is saved in the holder only when the holder has a container; otherwise
        // it is filled for this call only, and the next call inflates again.
        val binding = handler.binding
            ?: ActivityMainMapArcMarkerInfoBinding.inflate(LayoutInflater.from(handler.context)).also { inflated ->
                handler.container?.let { infoContainer ->
                    // Replace the container content only when it does not already hold this info window
                    if (infoContainer.tag != MarkerInfoWindowHolder::class) {
                        infoContainer.removeAllViews()
                        infoContainer.addView(inflated.root)
                        // Tagging with the holder class marks the container as already holding
                        // this layout, so later inflates do not clear it again.
                        infoContainer.tag = MarkerInfoWindowHolder::class
                    }
                    handler.binding = inflated
                }
            }
        val avatarView = binding.image
        handler.localizableAvatarProvider.loadAvatar(localizable, avatarView, null)
        binding.label.text = localizable.name

        val locationShortDescription = localizable.locationShortDescription
        val descriptionView = binding.subLabel
        if (locationShortDescription != null) {
            descriptionView.text = locationShortDescription
            descriptionView.show()
        } else {
            descriptionView.hide()
        }

        val timeView = binding.subLabel1
        // A zero or negative timestamp hides the row. A known time starts in the active colour and
        // switches to the warning colour when isRecent returns false.
        if (localizable.locationTimestamp > 0L) {
            timeView.text = TimeFormatter.formatTimeAgo(localizable.locationTimestamp)
            timeView.setTextColor(ContextCompat.getColor(timeView.context, R.color.indicator_active))
            if (!LocationAge.isRecent(localizable.locationTimestamp)) {
                timeView.setTextColor(ContextCompat.getColor(timeView.context, R.color.warning_text))
            }
            timeView.show()
        } else {
            timeView.hide()
        }

        val locationSource = localizable.locationSource
        val sourceView = binding.subLabel2
        if (locationSource != null) {
            // A label override keyed by locationSource.name wins. Otherwise the source's
            // description string is formatted with its own name string, and either result is
            // parsed as HTML.
            val description = LocalizableMarkerDescriptor.labelProvider?.overrides?.get(locationSource.name)
                ?: sourceView.context.getString(
                    locationSource.descriptionStringResId,
                    sourceView.context.getString(locationSource.stringResId)
                )
            sourceView.text = HtmlUtils.fromHtml(description)
            sourceView.show()
        } else {
            sourceView.hide()
        }

        val btsData = localizable.getBtsData(handler.btsDataManipulatorsProvider)
        val signalView = binding.subLabel3
        // The row is hidden when there is no BTS data or no confidence; otherwise it shows the
        // integer value plus a percent sign, for example 87 gives "87%".
        val signalStrength = btsData?.confidence
        if (signalStrength != null) {
            signalView.text = "${signalStrength.toInt()}%"
            signalView.show()
        } else {
            signalView.hide()
        }
    }

    override fun setLoading(loading: Boolean) {

    }

    /**
     * Returns null when any of the three objects could not be created, which happens when
     * mapDelegate.googleMap is null. New objects are added hidden and shown only once the
     * presenter is assembled.
     */
    override fun createPresenter(localizable: Localizable, btsData: BtsData): LocalizablePresenter? {
        val key = localizable.mapItemKey
        var localizableMarker = avatarMarkers.forward[key]
        if (localizableMarker == null) {
            mapDelegate.googleMap?.let { googleMap ->
                localizableMarker = googleMap.addMarker(MarkerOptions().apply {
                    zIndex(2.5f)
                    visible(false)
                    anchor(0.5f, 0.5f)
                    // Anchors the icon at its centre and places the info window slightly above the
                    // icon's top edge.
                    infoWindowAnchor(0.5f, -0.05f)
                    position(
                        GeoDistance.computeOffset(
                            btsData.position,
                            btsData.radius.toDouble() * 0.6666667f,
                            btsData.azimuth.toDouble()
                        )
                    )
                    icon(bitmapDescriptorManager.getBitmapDescriptor(localizable))
                })
            }
            avatarMarkers.put(key, localizableMarker)
        }
        val avatarMarker = localizableMarker ?: return null

        var btsMarker = btsMarkers.forward[key]
        if (btsMarker == null) {
            mapDelegate.googleMap?.let { googleMap ->
                btsMarker = googleMap.addMarker(MarkerOptions().apply {
                    zIndex(2.5f)
                    visible(false)
                    position(btsData.position)
                    anchor(0.5f, 0.5f)
                    icon(btsBitmapDescriptor.value)
                })
            }
            btsMarkers.put(key, btsMarker)
        }
        val btsM = btsMarker ?: return null

        var polygonWrapper = polylines[key]
        if (polygonWrapper == null) {
            mapDelegate.googleMap?.let { googleMap ->
                val options = PolygonOptions().apply {
                    zIndex(2.5f)
                    visible(false)
                    strokeWidth(5f)
                    strokeJointType(JointType.ROUND)
                    // Starts as the full sector; the animation below redraws it from zero radius
                    // upward.
                    addAll(buildArcPoints(btsData))
                    fillColor(ThemeAttrs.getThemeColor(R.attr.colorArcPolygonFill, context))
                    strokeColor(ThemeAttrs.getThemeColor(R.attr.colorArcPolygonStroke, context))
                }
                polygonWrapper = googleMap.addPolygon(options)
            }
            polylines.put(key, polygonWrapper)
        }
        val polygon = polygonWrapper ?: return null

        // These calls fill the info window and move the objects to their resting spots. As long as
        // getBtsData returns data, hideLocalizable keeps them, because a polygon now exists for
        // the key.
        updateLocalizable(localizable, false, null)
        hideLocalizable(localizable)
        // Grows the sector polygon from the BTS position up to its full radius
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        // Ticks arrive every 50 ms starting at 0, are sampled at the same period and are capped at
        // 21 emissions. Tick n sets the radius to n/21 of the full one: tick 0 is a point, and
        // tick 10 gives about 476 m of a 1000 m radius. onComplete then draws the full sector, and
        // the polygon turns visible on the first tick.
        val ticks = Observable.interval(POLYGON_ANIM_INTERVAL_MS, POLYGON_ANIM_INTERVAL_MS, unit, scheduler)
        val sampledTicks = ticks.sample(POLYGON_ANIM_INTERVAL_MS, unit, scheduler)
        // subscribeBy subscribes at once, so the timer is already running before the presenter is
        // returned; polygon updates are observed on the main thread.
        val polygonAnimatorRx = sampledTicks.take(RESIZE_STEPS.toLong())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    polygon.isVisible = true
                    polygon.setPoints(buildArcPoints(btsData.copy(radius = it / RESIZE_STEPS.toFloat() * btsData.radius)))
                },
                onComplete = {
                    polygon.setPoints(buildArcPoints(btsData))
                })
        val markerWithPolygonSelected = MarkerWithPolygonSelected(
            key,
            polygonAnimatorRx,
            localizableMarker = avatarMarker,
            btsMarker = btsM,
            polygon = polygon,
            infoView = container
        )
        // Markers become visible only now; the polygon waits for the first animation tick.
        btsM.setVisible(true)
        avatarMarker.setVisible(true)
        markerWithPolygonSelected.polygonAnimator?.start()
        // The info view is shown only for localizables that request it; otherwise its visibility
        // is left as it was.
        if (localizable.showMapInfoView) {
            markerWithPolygonSelected.infoView?.show()
        }
        return markerWithPolygonSelected
    }

    companion object {
        /**
         * 50 ms times 21 steps gives a grow animation of roughly one second.
         */
        private const val POLYGON_ANIM_INTERVAL_MS = 50L
        private const val RESIZE_STEPS = 21

        // Sector outline: BTS position, both sweep edges and a curved arc between them
        fun buildArcPoints(btsData: BtsData): ArrayList<LatLng> {
            // getSweepBounds gives the start and end bearings. The outline is the BTS position,
            // the start edge, up to 15 arc points, the end edge, and the BTS position again to
            // close it.
            val degrees = btsData.getSweepBounds()
            val from = degrees.first.toDouble()
            val to = degrees.second.toDouble()
            AppLogger.logDebugTag("BtsData", "${btsData.radius}, ${btsData.azimuth}, ${btsData.arcAngle} - $from / $to")
            val list = ArrayList<LatLng>()
            val radius = btsData.radius.toDouble()
            val position = btsData.position
            val computeOffsetFrom = GeoDistance.computeOffset(position, radius, from)
            val computeOffsetTo = GeoDistance.computeOffset(position, radius, to)
            list.add(position)
            list.add(computeOffsetFrom)
            val arcDistance = GeoDistance.computeDistanceBetween(computeOffsetFrom, computeOffsetTo)
            val arcAzimuth = GeoDistance.computeHeading(computeOffsetFrom, computeOffsetTo)
            // This is the midpoint of the chord between the two edge points.
            val arcStartBearingPoint = GeoDistance.computeOffset(computeOffsetFrom, arcDistance * 0.5, arcAzimuth)
            val factor = 0.30000002f
            // With chord length d, the centre sits 0.91·d/1.2 ≈ 0.758·d from the midpoint, square
            // to the chord. The radius is 1.09·d/1.2 ≈ 0.908·d, which equals √(0.758² + 0.5²)·d,
            // so the circle passes through both edge points.
            val arc2Radius = (1 + 0.09f) * arcDistance * 0.5 / (2.0 * factor)
            val arc2Center = GeoDistance.computeOffset(arcStartBearingPoint, (1 - 0.09f) * arcDistance * 0.5 / (2.0 * factor), arcAzimuth + 90.0)
            val arcStartAngle = GeoDistance.computeHeading(arc2Center, computeOffsetFrom)
            val arcEndAngle = GeoDistance.computeHeading(arc2Center, computeOffsetTo)
            // The span runs from the start heading to the end heading in increasing degrees,
            // adding 360 when the end wraps; headings 170 and -170 give a 20 degree span and a
            // step of about 1.33 degrees.
            val span = (if (arcStartAngle > arcEndAngle) arcEndAngle + 360 else arcEndAngle) - arcStartAngle
            val step = span.div(15)
            // Indices 0 to 14 cover the start heading up to one step short of the end; the end
            // edge point added after the loop closes the gap.
            for (i in 0..15 - 1) {
                val pos = GeoDistance.computeOffset(arc2Center, arc2Radius, arcStartAngle + (i.times(step)).toDouble())
                // A point landing exactly on latitude or longitude zero is skipped, leaving one
                // fewer point in the arc.
                if (pos.latitude == 0.0 || pos.longitude == 0.0) {
                    continue
                }
                list.add(pos)
            }
            list.add(computeOffsetTo)
            list.add(position)
            return list
        }

    }
}
