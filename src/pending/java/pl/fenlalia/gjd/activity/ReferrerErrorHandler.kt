/*
 * Ignores the received throwable and continues startup through the activity's routeStartup.
 */
package pl.fenlalia.gjd.activity

internal class ReferrerErrorHandler(private val _activity: AbstractSplashActivity) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        _activity.routeStartup()
    }
}
