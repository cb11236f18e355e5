/*
 * Extension functions converting API location data into tracker and enum types; callers bring them
 * into scope from LocationMappers.
 */
package app.api.models

import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.tracker.beans.BtsData
import pl.fenlalia.gjd.communication.frames.data.LocationType
import pl.fenlalia.gjd.enums.LocationSource

object LocationMappers {
    /**
     * Gives null unless direction and openingAngle are both set, e.g. openingAngle = null yields
     * null despite a valid radius; BtsData takes direction before openingAngle.
     */
    fun BtsLocationData.toLocation() =
        if (openingAngle != null && direction != null) {
            BtsData(radius.toFloat(), direction.toFloat(), openingAngle.toFloat(), LatLng(lat, lon), confidence)
        } else {
            null
        }

    fun LocationType.toLocationSource() =
        when (this) {
            LocationType.GPS -> LocationSource.GPS
            LocationType.WIFI -> LocationSource.WIFI
			// GSM, CELLID and NETWORK all become LocationSource.GSM, so the mapping can't be
			// reversed.
			LocationType.GSM -> LocationSource.GSM
			LocationType.CELLID -> LocationSource.GSM
            LocationType.NETWORK -> LocationSource.GSM
        }
}
