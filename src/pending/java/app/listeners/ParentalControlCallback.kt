package app.listeners

import network.api.ResponseHandler
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap

class ParentalControlCallback : ResponseHandler<ParentalControlAccessLevelMap>() {
    override fun onResponse(responseFrame: ParentalControlAccessLevelMap) {
        (GJDApplication.instance.getDataHolder()).parentalControlAccessLevels = responseFrame
    }
}
