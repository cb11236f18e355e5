/*
 * Analytics event configuration_category_on, labelled with the category name.
 */
package app.chart2

data class ConfigurationCategoryOn(
    val categoryName: String
) : WelsaVelEvent("configuration_category_on", categoryName)
