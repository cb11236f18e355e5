/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package app.autologin

object AutoLoginDirectionsCompanion
