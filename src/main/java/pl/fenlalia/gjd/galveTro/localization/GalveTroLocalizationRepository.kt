package pl.fenlalia.gjd.galveTro.localization

import app.galvetro.MemberApiHolder
import app.galvetro.model.ChildAppLocation
import app.galvetro.model.ChildLocationResult
import app.model2.SessionStore
import io.reactivex.Single
import localization.LocationSender

/**
 * Sends this phone's locations through the member's event API.
 */
class GalveTroLocalizationRepository(
    private val memberApiHolder: MemberApiHolder,
    private val sessionStore: SessionStore
) : LocationSender {

    override fun sendLocation(location: ChildAppLocation): Single<ChildLocationResult> =
        memberApiHolder.memberApi.sendLocation(location)
}
