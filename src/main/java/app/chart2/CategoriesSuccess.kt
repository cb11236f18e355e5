package app.chart2

import app.zenlevik.WelsaVelCategoryData

/**
 * The element type is app.zenlevik.WelsaVelCategoryData, not the app.chart2 class of the same
 * name.
 */
data class CategoriesSuccess(
    val categoryData: List<WelsaVelCategoryData>
) : CategoriesResult {
    override fun toString(): String = "Success(categoryData=$categoryData)"
}
