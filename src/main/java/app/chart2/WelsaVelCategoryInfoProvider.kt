package app.chart2

/**
 * Name and icon of a Stop Hate category by its id.
 */
interface WelsaVelCategoryInfoProvider {
    fun getCategoryName(categoryId: String): String
    fun getCategoryIconUrl(categoryId: String): String
}
