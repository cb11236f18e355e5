/*
 * Success callback for locating one tracker: it looks up the GPS tracker by its id and marks its
 * location request as LOCATED_WAITING_ASYNC.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.LocationRequestStatusEnum
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class LocalizeTrackerAction(private val viewModel: MainMapViewModel,
                            private val trackerId: TrackerId) : () -> Unit {
    override fun invoke() {
        (viewModel.localizableProvider as LocalizableDataHolder).findGpsTrackerByTrackerId(trackerId)?.apply {
            locationRequestStatus = LocationRequestStatusEnum.LOCATED_WAITING_ASYNC
        }
    }
}
