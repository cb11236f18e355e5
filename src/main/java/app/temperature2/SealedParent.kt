/*
 * Sealed root type, and TemperatureData in this package is one subclass.
 */
package app.temperature2

sealed class SealedParent
