/*
 * Handles one route-details reply for a child, with RouteDetailsLoader holding the activity, the
 * child and the runnable used for the next poll. A finished route clears the route name, resolves
 * an address for the selected item, re-selects the child if it is still selected and shows a
 * route-ended dialog. An unfinished route with new points extends the stored points and the drawn
 * polyline, updates the route info views, draws a red danger segment and raises event
 * notifications, then fits the camera and posts the loader again after 15 seconds. Polling
 * continues only through that last branch; a finished route, an empty point list or a different
 * selected item ends it.
 */
package app.listeners

import android.location.Geocoder
import android.view.View
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.text.StringBuilderHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import network.api.ResponseHandler
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.RouteInfo
import pl.fenlalia.tracker.beans.RoutePoint
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.enums.EventType
import pl.fenlalia.gjd.server.communication.frames.response.RouteGetDetailsResponse
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class RouteDetailsHandler(private val state: RouteDetailsLoader) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse) {
        // Unchecked cast; any other response type throws ClassCastException here.
        response as RouteGetDetailsResponse
        if (RouteGetDetailsResponse.RouteStatus.ROUTE_FINISH.equals(response.routeStatus)) {
            // routeInfo must already be non-null for this child, or the !! throws.
            state.child.routeInfo!!.name = null
            state.child.apply {
                wasSharingRoute = true
            }
            // The lookup uses the selected item's position, not the child's, and asks for at most
            // one result.
            val geocoder = Geocoder(state.activity, Locale.getDefault())
            try {
                // Only IOException is caught. The fixed string resource below is the fallback in
                // that case and when no address is found.
                val address = geocoder.getFromLocation(state.activity.selectedLocalizable!!.position!!.latitude, state.activity.selectedLocalizable!!.position!!.longitude, 1)
                    ?.firstOrNull()
                // A null result list or an empty one both leave address null, which falls back to
                // the unknown-address string.
                state.activity.selectedLocalizable!!.locationShortDescription = address?.getAddressLine(0) ?: state.activity.getString(R.string.address_unknown)
            } catch (e: IOException) {
                state.activity.selectedLocalizable!!.locationShortDescription = state.activity.getString(R.string.address_unknown)
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            // Re-selection happens only when the child is still the selected item, so the detail
            // panel picks up the new state.
            if (state.child == state.activity.selectedLocalizable) {
                state.activity.clearSelection(true)
                state.activity.selectLocalizable(state.child)
            }
            DialogUtils.showDialog(
                state.activity,
                null,
                state.activity.getString(
                    R.string.dialog_route_ended_message,
                    state.child.name
                ),
                false
            )
        } else {
            // New points are applied only while this child is selected; otherwise nothing is drawn
            // and no next poll is posted.
            if (state.child == state.activity.selectedLocalizable && response.points.isNotEmpty()) {
                AppLogger.logVerbose(state.activity, "route not finished")
                state.activity.routeInfoLayout.visibility = View.VISIBLE
                // New points are appended to the stored route first, so every later read of
                // routeInfo.points already includes them.
                state.child.routeInfo!!.points.addAll(response.points)
                state.child.routeInfo!!.latitude = response.latitude
                state.child.routeInfo!!.longitude = response.longitude
                if (state.activity.routePolyline != null) {
                    // The point list is extended and assigned back, since assigning it is what
                    // redraws the polyline with the added points.
                    val o = state.activity.routePolyline!!.points
                    for (p in response.points as List<RoutePoint>) {
                        o.add(p.latLng)
                    }
                    state.activity.routePolyline!!.points = o
                } else {
                    RouteInfo.toLatLngList(state.child.routeInfo!!.points as List<RoutePoint>)
                        .addAll(RouteInfo.toLatLngList(response.points as List<RoutePoint>))
                    // The first reply builds the polyline from all stored points, which already
                    // include the new ones added above.
                    state.activity.routePolyline =
                        state.activity.googleMap!!.addPolyline(
                            PolylineOptions()
                                .add(*(RouteInfo.toLatLngList(state.child.routeInfo!!.points as List<RoutePoint>) as ArrayList<LatLng>).toTypedArray())
                                .color(state.activity.routeColor).width(state.activity.routeWidth.toFloat())
                        )
                }

                // The point returned here supplies the position, distance and times shown below.
                val routePoint = StringBuilderHelper.getElement(response.points, 1) as RoutePoint
                state.activity.selectedLocalizable!!.latLng = routePoint.latLng
                // The marker and reference time are set only once; later replies leave both as
                // they are.
                if (state.activity.routeMarker == null) {
                    state.activity.routeAgoTimeView
                        .setReferenceTime(routePoint.endTime)
                    state.activity.routeMarker = state.activity.googleMap!!.addMarker(
                        MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_long_press_event))
                            .position(state.child.routeInfo!!.latLng)
                    )
                }
                // The distance is divided by 1000 before formatting, for example 2500 becomes 2.5.
                state.activity.routeDistanceView.text = state.activity.getString(
                    R.string.event_info_meters,
                    routePoint.distance / 1000f
                )
                // Only the point's start time is shown, as hours and minutes in the default
                // locale.
                state.activity.routeTimeView.text = SimpleDateFormat(
                    "HH:mm", Locale.getDefault()
                ).format(routePoint.startTime)
                for (p in response.points as List<RoutePoint>) {
                    if (RouteGetDetailsResponse.TravelerStatus.DANGER.equals(response.travelerStatus)) {
                        if (state.child.routeInfo!!.points.isNotEmpty()) {
                            // Because the new points were already appended, this last stored point
                            // is the final point of the reply, not the end of the earlier route.
                            val startPoint =
                                (state.child.routeInfo!!.points[state.child.routeInfo!!.points.size - 1] as RoutePoint).latLng
                            // The first danger point creates a red line from that stored point to
                            // the new one; later points extend the same line.
                            if (state.activity.extraRoutePolyline == null) {
                                state.activity.extraRoutePolyline = state.activity.googleMap!!.addPolyline(
                                    PolylineOptions().color(
                                        state.activity.resources.getColor(
                                            R.color.red
                                        )
                                    )
                                        .width(state.activity.routeWidth.toFloat())
                                        .add(startPoint)
                                        .add(p.latLng)
                                )
                                state.activity.extraRoutePolyline!!.zIndex = state.activity.routePolyline!!.zIndex + .01f
                            } else {
                                val path = state.activity.extraRoutePolyline!!.points
                                path.add(p.latLng)
                                state.activity.extraRoutePolyline!!.points = path
                            }
                        }
                    }
                    // In danger, every point that carries an event type raises its own
                    // notification.
                    if (RouteGetDetailsResponse.TravelerStatus.DANGER.equals(response.travelerStatus)) {
                        state.child.isInDanger = true
                        if (p.eventType != null) {
                            MainMapActivity.showChildEventNotification(
                                state.activity,
                                state.activity,
                                state.child,
                                p.eventType
                            )
                        }
                    } else if (state.child.isInDanger) {
                        // Leaving danger raises a single safe notification, and clearing the flag
                        // keeps it from repeating on later points.
                        MainMapActivity.showChildEventNotification(
                            state.activity,
                            state.activity,
                            state.child,
                            EventType.I_AM_SAFE_INFO
                        )
                        state.child.isInDanger = false
                    }
                }

                state.child.latLng = routePoint.latLng
                state.child.locationTimestamp = System.currentTimeMillis()
                state.activity.refreshLocalizable(state.child)
                // The camera box spans the first stored route point and the route's current
                // position.
                val positions: MutableList<LatLng> = ArrayList()
                positions.add((state.child.routeInfo!!.points[0] as RoutePoint).latLng)
                positions.add(state.child.routeInfo!!.latLng)
                val cameraAnimator = state.activity.mapCameraAnimator.value
                // bounds covering the start of the route and the current position
                var bounds: LatLngBounds? = null
                for (position in positions) {
                    // The first position makes a zero-size box and the second widens it to cover
                    // both.
                    bounds = if (bounds == null) LatLngBounds(position, position) else bounds.including(position)
                }
                if (bounds != null) {
                    // Zero padding fits the two points exactly to the map edges.
                    state.activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0), null)
                }
                // Posting the loader again after 15000 ms is what keeps polling while the route is
                // still running.
                state.activity.uiHandler.postDelayed(state, 15000)
            }
        }
    }
}
