/*
 * Declares an empty singleton object with no members.
 */
package app.dortera

object WelsaVelEventsCompanion
