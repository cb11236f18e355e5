/*
 * Pairs a nullable result with its date, tracker id and expiry; the date defaults to now.
 */
package app.health2

import java.util.Date
import pl.fenlalia.gjd.healthCard.domain.ZendaRaResult

data class ZendaRaItem(val value: ZendaRaResult?, val measurementDate: Date = Date(), val trackerId: Long? = null, val expired: Boolean = false)
