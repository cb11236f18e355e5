/*
 * Answers category and app name and icon URL queries from two reassignable maps, giving an empty
 * string for any missing key.
 */
package app.chart2

class WelsaVelDataStore : WelsaVelCategoryInfoProvider, WelsaVelAppInfoProvider {
    /**
     * Both maps start empty, so lookups return empty strings until they are assigned.
     */
    var categoriesByKey: Map<String, WelsaVelCategoryData> = emptyMap()
    var appsByPackage: Map<String, WelsaVelAppData> = emptyMap()
    
    override fun getCategoryName(categoryId: String): String {
        return categoriesByKey[categoryId]?.name ?: ""
    }
    
    override fun getCategoryIconUrl(categoryId: String): String {
        return categoriesByKey[categoryId]?.iconUrl ?: ""
    }
    
    override fun getAppName(appPackage: String): String {
        return appsByPackage[appPackage]?.name ?: ""
    }
    
    override fun getAppIconUrl(appPackage: String): String {
        return appsByPackage[appPackage]?.iconUrl ?: ""
    }
}
