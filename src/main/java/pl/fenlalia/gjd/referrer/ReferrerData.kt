/*
 * Names two referrer values, each paired with its parameter name string.
 */
package pl.fenlalia.gjd.referrer

enum class ReferrerData(val paramName: String) {
    FULL_REFERRER(
        paramName = "fullReferrer"
    ),
    MSISDN_HASH(
        paramName = "loconHash"
    )
}
