package app.analytics

import android.content.Context
import app.core.AnalyticsTracker

/**
 * Logs the steps of buying and activating packages: category is the screen (its class name when
 * a screen object is given), the label says how or what.
 */
class InAppPurchaseLogger {
    fun logActivationType(context: Context, screenName: String, activationType: String?) =
        AnalyticsTracker.logEvent(null, screenName, "package_activation_type", activationType)

    companion object {
        @JvmStatic fun logEvent(context: Context, screen: Any, label: String) =
            AnalyticsTracker.logEvent(null, screenName(screen), "in_app_purchase", label)

        @JvmStatic fun logPurchase(context: Context, screen: Any, activationType: String) =
            AnalyticsTracker.logEvent(null, screenName(screen), "package_purchased", activationType)

        private fun screenName(screen: Any) = screen as? String ?: screen.javaClass.simpleName
    }
}
