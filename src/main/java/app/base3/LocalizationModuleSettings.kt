package app.base3

/**
 * Whether the area and precise localization module may run on this phone (available) and is
 * switched on for the account (enabled).
 */
interface LocalizationModuleSettings {
    fun isEnabled(): Boolean
    fun isAvailable(): Boolean
}
