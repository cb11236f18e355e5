/*
 * Ties app groups to their server labels, so server text must be compared with serverName, not
 * name.
 */
package pl.fenlalia.gjd.parentalControl.domain

enum class ParentalApplicationGroups(val serverName: String) {
    BROWSER("Browser"), APPLICATION_STORE("Application Store")
}
