/*
 * Declares a class whose private constructor blocks creating it from elsewhere.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

class PrivateConstructorHolder private constructor()
