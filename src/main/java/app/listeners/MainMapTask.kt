/*
 * Runs one of several main map jobs as an Rx Action, picked by the mode given at construction.
 * Mode 2 makes sure each known localizable has a main marker and a hidden label marker on the map,
 * and mode 1 wires up preference handling and replays it. Mode 0 restores the last selection and
 * mode 3 asks the view model to refresh the selection. Any other mode starts the in-app review
 * flow.
 */
package app.listeners

import android.view.View
import com.google.android.play.core.review.ReviewManagerFactory
import io.reactivex.functions.Action
import org.koin.android.compat.ViewModelCompat
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.mainmap.MainMapLocalizableViewModel
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.core.AnalyticsTracker
import app.map.RefreshLocalizableSelectionIntent

class MainMapTask(val activity: MainMapActivity, val mode: Int) : Action {
    override fun run() {
        when (mode) {
            3 -> {
                ViewModelCompat.getViewModel(activity, MainMapLocalizableViewModel::class.java).onIntent(RefreshLocalizableSelectionIntent.INSTANCE)
            }
            2 -> {
                activity.run {
                    setupLocalizablesAdapter()
                    val manager = markerManager.value
                    val list = (localizableProvider.value as LocalizableDataHolder).localizableRepository.getLocalizables()
                    for (localizable in list) {
                        val markers = manager.localizableMarkerDrawer
                        val mapItemKey = localizable.mapItemKey
                        val iconMarkers = markers.markers
                        // Markers are looked up by map item key, so existing ones are reused and
                        // only missing ones are created.
                        var marker = iconMarkers.forward[mapItemKey]
                        val context = markers.context
                        if (marker == null) {
                            // getMarkerOptions may return null and the map may not be ready. In
                            // either case no marker is added and null is stored under the key.
                            val markerOptions = localizable.getMarkerOptions(context, markers.bitmapDescriptorManager.getBitmapDescriptor(localizable))
                            // The main marker sits at z-index 2.0, above the label marker at 1.5.
                            val options = markerOptions?.zIndex(2.0f)
                            val newMarker = if (options != null) markers.mapDelegate.googleMap?.addMarker(options) else null
                            marker = newMarker
                            iconMarkers.put(mapItemKey, newMarker)
                        }
                        val labelKey = localizable.mapItemKey
                        val labelMarkers = markers.smallMarkers
                        var labelMarker = labelMarkers.forward[labelKey]
                        if (labelMarker == null) {
                            val resolver = markers.smallBitmapDescriptorManager
                            val markerOptions = localizable.getMarkerOptions(context, resolver.getBitmapDescriptor(localizable))
                            val options = if (markerOptions != null) {
                                // The label marker starts hidden. When the small descriptor
                                // manager is enabled it is anchored at its top-left corner,
                                // otherwise at its centre.
                                markerOptions.visible(false).zIndex(1.5f).also {
                                    if (resolver.enabled) it.anchor(0.0f, 0.0f) else it.anchor(0.5f, 0.5f)
                                }
                            } else null
                            val newMarker = if (options != null) markers.mapDelegate.googleMap?.addMarker(options) else null
                            labelMarker = newMarker
                            labelMarkers.put(labelKey, newMarker)
                        }
                        // nothing could be drawn for this item
                        if (marker == null && labelMarker == null) {
                            markers.removeMarkers(localizable.mapItemKey)
                        }
                    }
                }
            }
            1 -> {
                val prefs = activity.appPreferences.value.sharedPreferences
                // Registering only reports later changes, so the listener is then called by hand
                // for each watched key to apply the values already stored.
                prefs.registerOnSharedPreferenceChangeListener(activity.preferenceChangeListener)
                activity.preferenceChangeListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.SETTINGS_MY_LOCALIZATION")
                activity.preferenceChangeListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.SETTINGS_PLACES_VISIBLE")
                activity.preferenceChangeListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.SETTINGS_ACCURACY_CIRCLE_VISIBLE")
                activity.preferenceChangeListener.onSharedPreferenceChanged(prefs, "pl.fenlalia.gjd.MAP_TYPE")
            }
            0 -> {
                activity.selectLocalizableById(activity.lastSelectedLocalizableId)
                // The stored id is replaced with Integer.MIN_VALUE once it has been applied.
                activity.lastSelectedLocalizableId = Integer.MIN_VALUE.toLong()
                activity.tipLayout.visibility = View.GONE
            }
            else -> {
                // request the in-app review flow
                val applicationContext = activity.applicationContext
                // Falls back to the activity as context when the application context is null.
                val reviewManager = ReviewManagerFactory.create(applicationContext ?: activity)
                val task = reviewManager.requestReviewFlow()
                // The request is logged as soon as it is made, whatever its outcome.
                AnalyticsTracker.logEvent(null, "MainMapActivity", "review_request", null)
                // The review sheet is launched only when the flow request succeeds. A failed
                // request is dropped without any message.
                task.addOnCompleteListener { if (it.isSuccessful) reviewManager.launchReviewFlow(activity, it.result) }
            }
        }
    }
  }
