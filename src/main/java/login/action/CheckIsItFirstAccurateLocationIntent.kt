/*
 * Wraps a single CheckLocationData value as a RateAppIntent data class.
 */
package login.action

import rate.app.CheckLocationData

data class CheckIsItFirstAccurateLocationIntent(
    val checkLocationData: CheckLocationData
) : RateAppIntent
