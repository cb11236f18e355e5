/*
 * Declares a member-less singleton object; it holds no state and runs no code.
 */
package app.autologin

object DirectionsCompanion
