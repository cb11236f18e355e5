/*
 * Touch handler for SetZoneLocationFragment whose kind selects between tracking a category tap and
 * intercepting map touches on a saved zone.
 */
package app.zones2

import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import app.core.AnalyticsTracker
import app.events.CategoryClickedEvent
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.VerifyIfChangeMapLocationEnabled

class TouchListener(
    private val fragment: SetZoneLocationFragment,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        var handled = false

        when (kind) {
            0 -> {
                // Only ACTION_DOWN is tracked, and handled stays false so the view's own touch
                // handling still runs.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    with(fragment) {
                        zoneLogger.zoneEventLogger()
                        AnalyticsTracker.trackEvent(
                            CategoryClickedEvent(zoneSaved)
                        )
                    }
                } // if
            }
            else -> {
                // Checked for every action, not just ACTION_DOWN; if either flag is false the
                // event passes through.
                if (
                    fragment.zoneSaved &&
                    fragment.changeMapLocationEnabled
                ) {
                    fragment.navigateToDialog(
                        VerifyIfChangeMapLocationEnabled(
                            fragment
                        )
                    )
                    // Returning true consumes the event, and the camera is set back to
                    // currentLocation at the current zoom, so the map returns to the target
                    // MapEventListener.c() last stored.
                    handled = true
                    fragment.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            fragment.currentLocation,
                            fragment.map.cameraPosition.zoom
                        )
                    )
                } // if
            }
        } // when

        return handled
    } // onTouch()
}
