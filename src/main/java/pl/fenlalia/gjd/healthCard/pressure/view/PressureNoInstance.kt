/*
 * Declares an empty singleton object with no members or state.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

object PressureNoInstance
