/*
 * Describes an existing share link with its id, link text, message, action and nullable expiry and
 * msisdn.
 */
package locationsharing.model

import org.threeten.bp.ZonedDateTime

data class ShareLocationLinkEntity (
    val id: Long,
    val link: String,
    val message: String,
    val action: String,
    val expireAt: ZonedDateTime?,
    val msisdn: String?
)
