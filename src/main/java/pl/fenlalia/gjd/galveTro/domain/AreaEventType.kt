/*
 * Whether an area event is an entry into or an exit from an area.
 */
package pl.fenlalia.gjd.galveTro.domain

enum class AreaEventType {
    ENTER,
    EXIT
}
