/*
 * Declares a singleton object with no members.
 */
package app.dortera

object ConfigFragmentKeys {
}
