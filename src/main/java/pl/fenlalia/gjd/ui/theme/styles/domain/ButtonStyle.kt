/*
 * Enumerates two button style choices: a themed button and an outlined one.
 */
package pl.fenlalia.gjd.ui.theme.styles.domain

enum class ButtonStyle {
    THEME_BUTTON, OUTLINED_BUTTON
}
