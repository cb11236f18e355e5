/*
 * Declares an empty class whose only constructor is private, so nothing outside it can create an
 * instance.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

class MeasurementDirectionsFactory private constructor()
