package referrer

import app.core.AppPreferences

/** The install referrer: found in this run, and as stored in the device preferences. */
interface ReferrerProvider {
    var referrer: String?

    val devicePreferences: AppPreferences
}
