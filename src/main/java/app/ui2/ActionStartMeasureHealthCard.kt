/*
 * Holds the title text of a health-card action that starts a measurement.
 */
package app.ui2

data class ActionStartMeasureHealthCard(val title: String)
