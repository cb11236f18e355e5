/*
 * Kind of an alert action, which Gson reads from the type key by constant name.
 */
package pl.fenlalia.gjd.parentalControl.domain

enum class Type {
    MAIN,
    SECONDARY,
    LINK
}
