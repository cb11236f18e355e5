/*
 * Declares an empty singleton object with no state and no members.
 */
package pl.fenlalia.tracker.beans

object UtilityHolder
