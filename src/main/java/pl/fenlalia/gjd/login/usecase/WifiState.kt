/*
 * Three WifiState constants, DISABLED, ENABLED and FORCE_SETTINGS_DIALOG, with no attached data.
 */
package pl.fenlalia.gjd.login.usecase

enum class WifiState {
    DISABLED,
    ENABLED,
    FORCE_SETTINGS_DIALOG,
}
