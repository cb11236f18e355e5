package app.chart2

/**
 * A separate type from app.zenlevik.WelsaVelCategoryData, which CategoriesSuccess imports under
 * the same name.
 */
data class WelsaVelCategoryData(
    val name: String,
    val iconUrl: String,
    val keyName: String,
)
