/*
 * Declares an empty singleton object named PressureHistoryArgsFactory, with no members.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

object PressureHistoryArgsFactory
