/*
 * Empty singleton object with no members.
 */
package app.temperature2

object TemperatureMainArgsFactory {
}
