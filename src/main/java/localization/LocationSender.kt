package localization

import app.galvetro.model.ChildAppLocation
import app.galvetro.model.ChildLocationResult
import io.reactivex.Single

/**
 * Sends a location of this phone to the server (GalveTroLocalizationRepository).
 */
interface LocationSender {
    fun sendLocation(location: ChildAppLocation): Single<ChildLocationResult>
}
