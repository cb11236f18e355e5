/*
 * Keeps the map markers and accuracy circles for localizables keyed by MapItemKey, along with
 * per-key marker descriptors stored in markerDescriptorManager.entries. Map callbacks arrive with
 * a Marker, so the BiMap's backward side turns it into a key, and updates use the forward side.
 * Icons come from CachedBitmapDescriptors. hideLocalizable moves or removes a marker and circle
 * depending on whether a position exists. setAdapterFilter drops both, and clear empties all four
 * stores together. No marker is added to the map here; createItem only looks one up.
 */
package app.map

import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker
import android.content.Context
import android.os.RemoteException
import android.view.View
import app.core.AppPreferences
import app.core.MapInfoWindowAdapter
import app.dialogs.BiMap
import com.google.android.gms.maps.model.RuntimeRemoteException
import markers.MarkerDescriptor
import com.google.android.gms.maps.GoogleMap
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.LocalizableMapItemKey
import pl.fenlalia.tracker.beans.MapItemKey
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.map.GpsTrackerMarkerDescriptor
import pl.fenlalia.gjd.utils.map.LocalizableMarkerDescriptor
import pl.fenlalia.gjd.utils.map.LocatingMarkerDescriptor
import localizable.LocalizableProvider

internal class MapItemMarkerManager(
    val context: Context,
    val mapDelegate: AbstractAsyncTask,
    private val localizableProvider: LocalizableProvider,
    val bitmapDescriptorManager: CachedBitmapDescriptors,
    private val markerDescriptorManager: LocationRunningInfoStore,
    private val locationRunningInfoProvider: LocationRunningInfoProvider,
    val globalSharedPreferenceManager: AppPreferences
) : LocalizableListScreen {
    /**
     * Null when nothing is selected; read by isItemSelected and setLoading.
     */
    var selectedMarker: MarkerWithCircleSelected? = null
    val markers: BiMap<MapItemKey, Marker> = BiMap()
    val circles: MutableMap<MapItemKey, Circle> = LinkedHashMap()

    /**
     * resolveDescriptor also installs an info window adapter on the map as a side effect.
     */
    override fun getItemView(marker: Marker): View? {
        val markerDescriptor = resolveDescriptor(marker)
        return markerDescriptor?.getContentView(context)
    }

    override fun getSelectedView(marker: Marker): View? {
        // Markers not tracked here give null.
        val mapItemKey = markers.backward[marker]

        if (mapItemKey != null) {
            val markerDescriptor = resolveDescriptor(marker)
            return markerDescriptor?.getMarkerView(
                (locationRunningInfoProvider as LocalizableSelection).isSelected(mapItemKey.itemKey)
            )
        }

        return null
    }

    override fun showLocalizable(localizable: Localizable) {
        val localizableId = localizable.localizableId
        // Evicting first makes getBitmapDescriptor rebuild the icon from current state instead of
        // returning the old one.
        bitmapDescriptorManager.cache.remove(localizableId)
        val mapItemKey = localizable.mapItemKey
        val marker = markers.forward[mapItemKey]

        if (marker != null) {
            // The info window is reopened after the icon change only if it was open before.
            val isFlat = marker.isInfoWindowShown
            marker.setIcon(bitmapDescriptorManager.getBitmapDescriptor(localizable))

            if (isFlat) {
                marker.showInfoWindow()
            }
        }
    }

    override fun clear() {
        markers.clear()
        circles.clear()
        markerDescriptorManager.entries.clear()
        bitmapDescriptorManager.cache.clear()
    }

    /**
     * Returns only an existing marker; null when none is tracked for the key.
     */
    override fun createItem(localizable: Localizable): Marker? {
        val mapItemKey = localizable.mapItemKey
        return markers.forward[mapItemKey]
    }

    override fun hideLocalizable(localizable: Localizable) {
        val position = localizable.position
        val mapItemKey = localizable.mapItemKey
        val marker = markers.forward[mapItemKey]

        if (marker != null) {
            if (position != null) {
                marker.setPosition(position)
            } else {
                marker.remove()
                // Dropped from the BiMap too, so later lookups by key or marker miss.
                markers.remove(localizable.mapItemKey)
            }
        }

        val circle = circles[localizable.mapItemKey]

        if (circle != null) {
            if (position != null) {
                circle.center = position
                val locationAccuracy = localizable.locationAccuracy
                // A null accuracy gives radius 0.0.
                circle.radius = locationAccuracy?.toDouble() ?: 0.0
            } else {
                circle.remove()
                circles.remove(localizable.mapItemKey)
            }
        }
    }

    override fun isItemSelected(marker: Marker): Boolean? {
        val mapItemKey = markers.backward[marker]

        if (mapItemKey != null) {
            // With nothing selected this is false, and the method returns null.
            val isSelected = this.selectedMarker?.selectedId == mapItemKey
            if (isSelected) {
                val markerDescriptor = markerDescriptorManager.entries[mapItemKey]

                if (markerDescriptor != null) {
                    val infoWindowAdapter = markerDescriptor.getInfoView(context)

                    if (infoWindowAdapter != null) {
                        (infoWindowAdapter as MapInfoWindowAdapter).refresh(marker)
                    }
                }

                // Returns false only for the selected marker, after refreshing its info window;
                // every other case returns null.
                return false
            }
        }

        return null
    }

    override fun setAdapterFilter(mapItemKey: LocalizableMapItemKey) {
        // The BiMap returns the removed marker, which is then taken off the map; missing keys are
        // ignored.
        val marker = markers.remove(mapItemKey)
        marker?.remove()

        val circle = circles.remove(mapItemKey)
        circle?.remove()
    }

    override fun updateLocalizable(localizable: Localizable, visible: Boolean, text: String?) {
        val entries = markerDescriptorManager.entries

        if (visible) {
            // Visible replaces any descriptor with a LocatingMarkerDescriptor carrying the text.
            entries[localizable.mapItemKey] = LocatingMarkerDescriptor(localizable, text, null)
        } else {
            val markerDescriptor = entries[localizable.mapItemKey]
            val locationRunningInfoProvider = markerDescriptorManager.locationRunningInfoProvider
            val context = markerDescriptorManager.context

            // A descriptor of the right kind is kept and rebound with the selection state; any
            // other kind, such as a locating one, is replaced.
            if (localizable is GpsTracker) {
                if (markerDescriptor !is GpsTrackerMarkerDescriptor) {
                    entries[localizable.mapItemKey] = GpsTrackerMarkerDescriptor(context, localizable)
                } else {
                    markerDescriptor.bindView(
                        (locationRunningInfoProvider as LocalizableSelection).isSelected(localizable.id)
                    )
                }
            } else if (markerDescriptor !is LocalizableMarkerDescriptor) {
                entries[localizable.mapItemKey] = LocalizableMarkerDescriptor(context, localizable)
            } else {
                markerDescriptor.bindView(
                    (locationRunningInfoProvider as LocalizableSelection).isSelected(localizable.id)
                )
            }
        }
    }

    override fun setLoading(loading: Boolean) {
        // Nothing happens when no marker is selected.
        this.selectedMarker?.circle?.isVisible = loading
    }

    fun resolveDescriptor(marker: Marker): MarkerDescriptor? {
        val mapItemKey = markers.backward[marker]

        if (mapItemKey != null) {
            val localizable =
                (localizableProvider as LocalizableDataHolder).findLocalizableById(mapItemKey.itemKey)

            // An id that no longer resolves still gets its descriptor; a known localizable needs
            // showMapInfoView.
            if (localizable == null || localizable.showMapInfoView) {
                val markerDescriptor = markerDescriptorManager.entries[mapItemKey]

                if (markerDescriptor != null) {
                    // Installs the descriptor's info window adapter on the map, or a generic one if it has none
                    val infoView = markerDescriptor.getInfoView(context)

                    if (infoView != null) {
                        mapDelegate.googleMap?.setInfoWindowAdapter(infoView as GoogleMap.InfoWindowAdapter)
                    } else {
                        // Used when the descriptor has no info view of its own.
                        mapDelegate.googleMap?.setInfoWindowAdapter(MapInfoWindowAdapter(2))
                    }

                    return markerDescriptor
                }
            }
        }

        return null
    }
}
