/*
 * Enum of three configurations for an info screen, one being the default.
 */
package pl.fenlalia.gjd.healthCard.domain

enum class InfoScreenConfig {
    DEFAULT,
    FROM_OPTIONS_MENU,
    FROM_CYCLIC_MEASUREMENTS
}
