/*
 * Two-value enum choosing between weekly and monthly spans of chart data.
 */
package pl.fenlalia.gjd.healthCard.domain

enum class ChartDataRange {
    WEEKLY,
    MONTHLY
}
