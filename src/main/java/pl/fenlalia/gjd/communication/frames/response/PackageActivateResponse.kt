/*
 * Applies an activation reply to the application data holder: stores the access level and marks it
 * in the subscriptions bits.
 */
package pl.fenlalia.gjd.communication.frames.response

import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.AccessLevel

open class PackageActivateResponse(val accessLevel: AccessLevel?, val description: String?) : AbstractResponse() {

    override fun process() {
        if (accessLevel != null) {
            GJDApplication.instance2!!.dataHolder.parentalControlAccessLevel = accessLevel
            val subscriptions = GJDApplication.instance2!!.dataHolder.subscriptions
            // The first AccessLevel value sets no bit; the third passes index 1 to setBit.
            val accessLevelOrd = AccessLevel.values().indexOf(accessLevel)
            if (accessLevelOrd > 0) {
                val bits = subscriptions.bits
                subscriptions.bits = bits.setBit(accessLevelOrd - 1)
            }
        }
    }
}
