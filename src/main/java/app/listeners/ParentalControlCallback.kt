/*
 * Stores the parental control access-level map from a server response in the application's shared
 * data holder, replacing any earlier map.
 */
package app.listeners

import network.api.ResponseHandler
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap

class ParentalControlCallback : ResponseHandler() {
    override fun onResponse(responseFrame: AbstractResponse?) {
        // The cast is to a non-null type, so a null response or a response of another type throws
        // instead of being stored.
        GJDApplication.instance.dataHolder.parentalControlAccessLevelMap = responseFrame as ParentalControlAccessLevelMap
    }
}
