/*
 * Declares a singleton object with no members or keys.
 */
package app.dortera

object EventsFragmentKeys {

}
