/*
 * Pairs a context with a HealthCardPropertiesHolder and has no behaviour.
 */
package app.core

import android.content.Context

class RootClassConfig (
    val context: Context,
    val rootClassProvider: HealthCardPropertiesHolder
) {
}
