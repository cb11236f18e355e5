/*
 * Plain mutable holder for the values of a ping reply; unlike PackageActivateResponse, it
 * overrides no processing and only stores data.
 */
package pl.fenlalia.gjd.communication.frames.response

import pl.fenlalia.tracker.beans.Subscriptions

class PingResponse : AbstractResponse() {

    var sequence: Int = 0
    var interval: Int = 0
    var host: String? = null
    var address: String? = null
    val pendingItems: ArrayList<Any> = ArrayList()
    var subscriptions: Subscriptions? = null
    var history: List<Any> = ArrayList()
    var active: Boolean = false
}
