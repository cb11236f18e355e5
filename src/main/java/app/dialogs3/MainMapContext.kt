/*
 * Pairs an activity with a FeatureFlags instance so both can be passed as one value.
 */
package app.dialogs3

import androidx.appcompat.app.AppCompatActivity
import app.analytics.FeatureFlags

class MainMapContext(
    val activity: AppCompatActivity,
    val mainMapLogger: FeatureFlags
) {
}
