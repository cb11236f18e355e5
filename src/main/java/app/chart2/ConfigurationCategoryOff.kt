/*
 * Analytics event configuration_category_off, labelled with the category name.
 */
package app.chart2

data class ConfigurationCategoryOff(
    val categoryName: String
) : WelsaVelEvent("configuration_category_off", categoryName)
