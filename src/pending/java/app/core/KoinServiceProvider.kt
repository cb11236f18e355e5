package app.core

import galvetro.GalveTroPreferences

class KoinServiceProvider(val koin: b6.a_2) {
    /**
     * Fetched from Koin on every access; the result is not cached here.
     */
    val deviceService: AppPreferences
        get() {
            return koin.b().b(null, AppPreferences::class, null) as AppPreferences
        }

    val locationService: GalveTroPreferences
        get() {
            return koin.b().b(null, GalveTroPreferences::class, null) as GalveTroPreferences
        }
}
