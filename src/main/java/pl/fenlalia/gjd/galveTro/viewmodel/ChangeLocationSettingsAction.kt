/*
 * Two actions for setting location settings to enabled or disabled.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

enum class ChangeLocationSettingsAction { SET_ENABLED, SET_DISABLED }
