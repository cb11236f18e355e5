package app.chart2

/**
 * Name and icon of a monitored application by its package.
 */
interface WelsaVelAppInfoProvider {
    fun getAppName(appPackage: String): String
    fun getAppIconUrl(appPackage: String): String
}
