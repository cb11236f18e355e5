package app.core

import galvetro.GalveTroPreferences
import org.koin.core.Koin

class KoinServiceProvider(val koin: Koin) {
    /**
     * Fetched from Koin's user scope (opened by GJDApplication.onCreate, renewed at logout) on every access; the result is not cached here.
     */
    val deviceService: AppPreferences
        get() {
            return koin.getScope("USER").get(AppPreferences::class)
        }

    internal val locationService: GalveTroPreferences
        get() {
            return koin.getScope("USER").get(GalveTroPreferences::class)
        }
}
