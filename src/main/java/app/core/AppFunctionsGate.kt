/*
 * Reports the localization module as on only when the build variant is supported and the location
 * service has precise locating turned on; the check is recomputed on every call.
 */
package app.core

import app.base3.LocalizationModuleSettings

class AppFunctionsGate(
    val sharedPreferencesProvider: KoinServiceProvider,
    val appFunctionsUtils: VariantFeatures
) : LocalizationModuleSettings {

    override fun isEnabled(): Boolean {
        return VariantFeatures.isVariantSupported() &&
               sharedPreferencesProvider.locationService.isPreciseLocatingEnabled
    }

    /**
     * Uses the same condition as isEnabled, so the two answers always match.
     */
    override fun isAvailable(): Boolean {
        return VariantFeatures.isVariantSupported() &&
               sharedPreferencesProvider.locationService.isPreciseLocatingEnabled
    }
}
