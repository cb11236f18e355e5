package pl.fenlalia.gjd.communication.frames.request

import app.dialogs.FieldParser
import pl.fenlalia.tracker.beans.RouteInfo
import pl.fenlalia.tracker.beans.Subscriptions
import pl.fenlalia.tracker.beans.TrackerLocationAndStatusNotification
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.PingResponse

open class PingRequest : AbstractRequest<PingResponse>() {

    override fun getPayload(): String = buildMessage()

    override fun getCommandCode() = "GJD_p"

    /**
     * Fields are consumed strictly in wire order; a wrong skip count shifts every later field.
     */
    override fun parseResponse(parser: FieldParser): AbstractResponse {
        val response = PingResponse()

        // toInt throws NumberFormatException if the field is not numeric.
        response.sequence = parser.nextText().toInt()
        response.interval = parser.nextText().toInt()

        parser.skip()

        response.subscriptions = Subscriptions(parser.nextInt()!!)

        parser.skip()
        response.host = parser.nextText()
        response.address = parser.nextString()

        parser.skip() //tracker type(?)
        // The count read here times 12 fields, e.g. 3 skips 36.
        parser.skipCount(parser.nextText().toInt() * 12) //tracker id(?)

        //DEVICE COMMAND LATO
        parser.skip() // command
        parser.skip() // status
        parser.skip() // text
        parser.skip() // servertime

        //COMMAND PANIC TABLE SIZE
        parser.skipCount(parser.nextInt()!! * 2)

        //SINGLE LOCATION SIZE
        parser.skipCount(parser.nextInt()!! * 25)

        parser.skipCount(parser.nextInt()!! * 3) //DEVICE_MESSAGE
        parser.skipCount(3) //PRIVATE JAVA PLUGIN_CONFIGURATION
        parser.skipCount(parser.nextInt()!! * 7) //COMMAND - pendingDeviceCommandTableSize

        parser.skipCount(parser.nextInt()!!) //String - pendingChangeDeviceTableSize ?

        parser.skipCount(parser.nextInt()!! * 10) //long - Setting size

        // JEŻELI true
        if (parser.nextBoolean() == true) {
            parser.skipCount(11) //PRIVATE JAVA GALLERY_PLUGIN_CONFIG IF(true)
        } else {
            parser.skipCount(10) //PRIVATE JAVA GALLERY_PLUGIN_CONFIG IF(false)
        }

        parser.skipCount(12)

        val tableSize = parser.nextText().toInt()
        if (tableSize > 0) {
            var i = 1
            // Runs exactly tableSize times; each row is 27 fields: id, 8 skipped, 3 flags, 15
            // skipped.
            while (i++ <= tableSize) {
                val item = TrackerLocationAndStatusNotification()
                // Ids are stored negated, e.g. "12" becomes -12.
                item.trackerId = parser.nextText().toLong() * -1

                parser.skip() // location timestamp
                parser.skip() // location latitude
                parser.skip() // location longitude
                parser.skip() // location precision
                parser.skip() // battery level
                parser.skip() // range
                parser.skip() // trafic info
                parser.skip() // traffic delay

                item.batteryNotificationEnabled = parser.nextBoolean()
                item.movementNotificationEnabled = parser.nextBoolean()
                item.removedFromHandNotificationEnabled = parser.nextBoolean()

                parser.skip() // equipment
                parser.skip() // sim
                parser.skip() // simsec
                parser.skip() // alarm type
                parser.skip() // removed from hand timestamp
                parser.skip() // removed from hand server timestamp

                parser.skip() // angle
                parser.skip() // coverage
                parser.skip() // pedometer
                parser.skip() // barometer
                parser.skip() // altitude
                parser.skip() // sleep
                parser.skip()
                parser.skip() // completed

                parser.skip() // boolean

                response.pendingItems.add(item)
            }
        }

        // TRACKER STATUS TABLE SIZE
        parser.skipCount(parser.nextInt()!! * 14)

        val historySize = parser.nextInt()!!
        // The list is attached before filling, so a failed parse leaves it partly filled on the
        // response.
        val history = ArrayList<RouteInfo>(historySize)
        response.history = history
        for (i in 0 until historySize) {
            history.add(
                RouteInfo(
                        parser.nextLong(),
                        parser.nextText(),
                        parser.nextBoolean()
                )
            )
        }
        response.active = parser.nextBoolean()

        // The last field is skipped, so a response must still carry it.
        parser.skip() //playConnectionTable.size

        return response
    }
}
