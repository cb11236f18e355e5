package mapstate

import com.google.android.gms.maps.model.Polyline

/** The polyline drawn for a tracker (by its server id); shown while the tracker is selected. */
class TrackerOverlay(val polyline: Polyline)

/** The main map's tracker overlays by server id. */
class TrackerOverlays {
    val overlays = HashMap<Long, TrackerOverlay>()
}
