/*
 * Analytics event event_category_tapped, labelled with the category name.
 */
package app.chart2

data class EventCategoryTapped(
    val categoryName: String
) : WelsaVelEvent("event_category_tapped", categoryName)
