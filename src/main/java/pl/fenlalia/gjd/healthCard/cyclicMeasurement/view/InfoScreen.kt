/*
 * Names the three info screens that MeasurementsInfoFragment can show; each name also serves as
 * the fragment tag it looks up.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

enum class InfoScreen {
    BLOOD_PRESSURE,
    SATURATION,
    TEMPERATURE,
}
