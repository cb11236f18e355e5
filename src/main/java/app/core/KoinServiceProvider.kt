package app.core

import galvetro.GalveTroPreferences
import org.koin.core.Koin

class KoinServiceProvider(val koin: Koin) {
    /**
     * Fetched from Koin on every access; the result is not cached here.
     */
    val deviceService: AppPreferences
        get() {
            return koin.get(AppPreferences::class)
        }

    internal val locationService: GalveTroPreferences
        get() {
            return koin.get(GalveTroPreferences::class)
        }
}
