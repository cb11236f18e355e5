/*
 * Carries an IMEI string as a TrackerCheckIntent; equality compares that string only.
 */
package addnewdevice.state

data class CheckIfTrackerExistIntent(
    val imei: String
) : TrackerCheckIntent
