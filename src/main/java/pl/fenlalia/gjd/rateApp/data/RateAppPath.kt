/*
 * Three named rate-app paths, with no data attached to each.
 */
package pl.fenlalia.gjd.rateApp.data

internal enum class RateAppPath {
    HARD,
    SOFT_LONG,
    SOFT_SHORT,
}
