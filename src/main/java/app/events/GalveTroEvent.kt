package app.events

import android.os.Bundle
import app.core.AnalyticsEvent

/**
 * Base for the location and permission events (activity "GalveTro"): the status events put
 * "active"/"inactive" in the label, the permission events the permission name.
 */
abstract class GalveTroEvent(
        action: String,
        label: String? = null,
        override val extras: Bundle? = null
) : AnalyticsEvent(
        category = "GalveTro",
        action = action,
        label = label
)
