/*
 * Sealed base type for pressure data states, such as PressureData.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

sealed class PressureDataState
