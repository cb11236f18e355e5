/*
 * Names switchable features, and HATE_SPEECH is the sole constant defined.
 */
package pl.fenlalia.gjd.parentalControl.domain

enum class Feature {
    HATE_SPEECH
}
