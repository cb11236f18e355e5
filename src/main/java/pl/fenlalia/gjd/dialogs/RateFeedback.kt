/*
 * The three moods a user can give as rating feedback.
 */
package pl.fenlalia.gjd.dialogs

enum class RateFeedback {
    HAPPY,
    NEUTRAL,
    ANGRY
}
