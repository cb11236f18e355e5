/*
 * Declares a debug feature enum whose only constant is VOLUME_SET.
 */
package pl.fenlalia.gjd.debug

enum class Feature {
    VOLUME_SET
}
