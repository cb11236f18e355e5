/*
 * Moves the map camera to one localizable or fits several, all through one thread-aware animation
 * path. animateToLocalizable frames the arc of the BTS data's sector when arc info is on and BTS
 * data exists, and otherwise zooms onto the localizable's point. fitToLocalizables builds bounds
 * around all known positions. Every update goes through animateCamera, which hops to the UI thread
 * when needed and retries after map load if the map throws IllegalStateException.
 */
package pl.fenlalia.gjd.mainmap

import android.app.Activity
import android.os.Looper
import com.google.android.gms.maps.model.LatLngBounds
import app.core.ZoneMapController
import com.google.maps.android.SphericalUtil as GeoDistance
import locationData.BtsDataManipulatorsProvider
import app.map.ArcSettings
import app.map.ArcSettingsProvider
import app.map.ForwardingCallback
import app.map.AbstractAsyncTask
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import settings.getSweepBounds

class MapCameraAnimator(private val btsDataManipulatorsProvider: BtsDataManipulatorsProvider,
                        private val arcInfoSettingsProvider: ArcSettingsProvider,
                        private val mapDelegate: AbstractAsyncTask,
                        private val zoneHelper: ZoneMapController,
                        private val activity: Activity
) {
  /**
   * Pixel value of the edge padding dimension, read on first use and truncated to Int.
   */
  private val defaultPadding by lazy {
    activity.resources.getDimension(R.dimen.map_bounds_edge_padding).toInt()
  }

  /**
   * Returns Unit when an animation was requested and null when there is no usable position. With
   * arc info on and BTS data present but no BTS position, it returns null without trying the plain
   * position.
   */
  fun animateToLocalizable(localizable: Localizable): Unit? {
    // Requires the provider to be an ArcSettings, or the cast throws.
    if ((arcInfoSettingsProvider as ArcSettings).arcInfoEnabled && localizable.getBtsData(btsDataManipulatorsProvider) != null)
    {
      return if (localizable.getBtsData(btsDataManipulatorsProvider)?.position != null) {
        localizable.getBtsData(btsDataManipulatorsProvider)?.run {
          val sweepBounds = this.getSweepBounds()
          val min = sweepBounds.first.toDouble()
          val max = sweepBounds.second.toDouble()
          val radius = this.radius
          val azimuth = this.azimuth

          val originPos = this.position
          // computeOffset takes metres and a heading in degrees clockwise from north, giving the
          // point at the radius along the azimuth and at both sweep limits; the bounds hold these
          // plus the origin.
          val originBcStart = GeoDistance.computeOffset(originPos, radius.toDouble(), azimuth.toDouble())
          val minimalBcStart = GeoDistance.computeOffset(originPos, radius.toDouble(), min)
          val maximalBcStart = GeoDistance.computeOffset(originPos, radius.toDouble(), max)
          val bounds =
            LatLngBounds(originPos, originPos).including(originBcStart).including(minimalBcStart).including(maximalBcStart)
          val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, defaultPadding)


          animateCamera(cameraUpdate, null)
        }
        Unit
      } else null
    }
    return if (localizable.position != null){
      localizable.position?.let {
        // A GpsTracker with live tracking keeps the current camera zoom, or 15 when there is no
        // map or camera.
        val zoom =  if(localizable is GpsTracker && localizable.liveTrackingStatus) {
          getMap()?.cameraPosition?.zoom ?: 15f
        }
        else {
        val pointAccuracy = localizable.locationAccuracy
          // Accuracy is truncated to Int and must be above 0: 0.8 becomes 0 and falls back to 15,
          // while 120.7 passes 120f to computeZoom.
          pointAccuracy?.takeIf { it.toInt() > 0 }
            ?.let { zoneHelper.computeZoom(it.toInt().toFloat())
            } ?: 15f
        }
          val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, zoom)
        animateCamera(cameraUpdate, null)
      }
      Unit
    } else null

  }

  fun fitToLocalizables(localizables: List<Localizable>) {
    var bounding: LatLngBounds? = null
    // Non-null positions are folded into one bounds. An empty list or all-null positions leave
    // bounding null, and no animation runs.
    localizables.forEach {
      val position = it.position
      if (position != null) {
        bounding =
          bounding?.including(position) ?: LatLngBounds(position, position)
      }
    }

    bounding?.let {
      val cameraUpdate = CameraUpdateFactory.newLatLngBounds(it, defaultPadding)
      animateCamera(cameraUpdate, null)
    }
  }

  fun getMap(): GoogleMap? {
    return mapDelegate.googleMap
  }

  fun animateCamera(cameraUpdate: CameraUpdate, callback: GoogleMap.CancelableCallback?) {
    val myLooper = Looper.myLooper()
    // A thread with no Looper also counts as off the main thread, so the call is reposted to the
    // UI thread and checked again there.
    if(myLooper == null || Looper.getMainLooper() != myLooper) {
      activity.runOnUiThread { animateCamera(cameraUpdate, callback) }
    }
    else { animatePromoted(cameraUpdate, callback) }
  }
  private fun animatePromoted(cameraUpdate: CameraUpdate, callback: GoogleMap.CancelableCallback?) {
    try {
      // With no map yet, getMap returns null, so nothing animates and no retry is registered.
      getMap()?.animateCamera(cameraUpdate, ForwardingCallback(callback))
    }
    catch (e : IllegalStateException) {
      // Map not ready yet: register an on-map-loaded callback that retries the animation
      // The retry goes back through animateCamera, so the thread check runs again; if the map
      // throws again, another callback is registered.
      getMap()?.setOnMapLoadedCallback { animateCamera(cameraUpdate, callback) }
    }
  }
}
