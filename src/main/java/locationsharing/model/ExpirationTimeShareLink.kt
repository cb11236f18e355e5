/*
 * Holds a link lifetime as a Duration plus a default flag.
 */
package locationsharing.model

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

data class ExpirationTimeShareLink(
    val timeToExpiry: Duration ,
    val default: Boolean = false
){
    /**
     * Zero duration returns null; otherwise, for example, PT2H yields the current time plus two
     * hours.
     */
    fun computeExpiryTime(): ZonedDateTime? {
        return if (timeToExpiry.isZero) null
        else {
            ZonedDateTime.now().plus(timeToExpiry)
        }
    }
}
