/*
 * Analytics event whose fields and extras bundle subclasses may all override.
 */
package app.core

import android.os.Bundle

open class AnalyticsEvent(
    open val category: String,
    open val action: String,
    open val label: String? = null,
) {
    open val extras: Bundle? = null
}
