/*
 * Sealed base of view events such as PulseData.
 */
package pl.fenlalia.healthCard.pulse.view

sealed class PulseViewEvent2
