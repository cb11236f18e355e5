/*
 * Builds a Child from a ChildAPIModel returned by the API. It copies the identity fields and
 * property flags, and maps the agreement status to a numeric code. Location, route and alert data
 * are copied only when they are present in the response; otherwise those fields keep the defaults
 * of a new Child.
 */
package pl.fenlalia.gjd.repository

import app.api.models.ChildAPIModel
import app.api.models.LocationMappers.toLocation
import app.api.models.LocationMappers.toLocationSource
import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.RouteInfo
import pl.fenlalia.gjd.communication.frames.data.AgreeStatus
import pl.fenlalia.gjd.enums.AlertType
import java.util.Date

object ChildMapper : (ChildAPIModel) -> Child {
    override fun invoke(childResponse: ChildAPIModel): Child {
        return Child().apply {
            id = childResponse.id
            name = childResponse.name
            msisdn = childResponse.msisdn
            email = childResponse.email
            // Numeric status codes used by Child
            status = when (childResponse.agreeStatus) {
                AgreeStatus.NO_AGREE -> 0
                AgreeStatus.ONLY_FOR_PARENT -> 1
                // The codes do not follow the order of the constants: ONLY_FOR_SERVICE maps to 3
                // and FULL_AGREE maps to 2.
                AgreeStatus.ONLY_FOR_SERVICE -> 3
                AgreeStatus.FULL_AGREE -> 2
            }
            isSharedIn = childResponse.properties.shared
            isFavourite = childResponse.properties.favorite
            isHasSmartphone = childResponse.properties.smartphone
            isManageable = childResponse.properties.currentParentIsAdmin
            isAppActivated = childResponse.properties.brApplicationActive
            isBsfActivated = childResponse.properties.bsfApplicationActive
            isIsBsfLocationServiceEnabled = childResponse.properties.bsfLocationServiceEnabled
            isAutoguardEnabled = childResponse.properties.parentNotificationEnabled
            childResponse.location?.let { locationData ->
                latLng = LatLng(locationData.lat, locationData.lon)
                locationDescription = locationData.description
                locationShortDescription = locationData.descriptionWithoutAccuracy
                locationDate = locationData.date.toString()
                // The timestamp is derived by parsing the locationDate string set on the line
                // above, not read from the response directly.
                locationTimestamp = Date(locationDate).time
                locationAccuracy = locationData.accuracy?.toInt()
                locationSource = locationData.type?.let { it.toLocationSource() }
                // After mapping, the previous source equals the current one.
                prevLocationSource = locationData.type?.let { it.toLocationSource() }
                setBtsData(locationData.btsData?.toLocation())
            }
            // A RouteInfo is created only when both the observer key and the notify flag are
            // non-null; otherwise routeInfo is left unset.
            if (childResponse.activeRouteObserverKey != null && childResponse.notifyRouteOwner != null) {
                routeInfo = RouteInfo(childResponse.id, childResponse.activeRouteObserverKey, childResponse.notifyRouteOwner)
            }
            childResponse.alert?.let { alert ->
                alert.alertType?.takeIf { it.isNotEmpty() }?.let {
                    alertList.add(AlertObject(alert.id, AlertType.safeValueOf(it, true), alert.date.getTime()))
                }
            }
        }
    }
}
