/*
 * Holds a health-card title with its list of text measurement items.
 */
package app.ui2

data class MeasurementDataHealthCard(val title: String, val items: List<String>)
