package migrations

import app.core.AppHandler
import app.core.AppPreferences
import app.preferences.AppPreferencesManager
import app.util.registerWithApp
class OnboardingMigration(
    val globalSharedPreferenceManager: AppPreferences,
    val appPreferencesManager: AppPreferencesManager,
    val globalDisposableHandler: AppHandler
) : Migration {

    override fun isCompleted(): Boolean {
        val sharedPreferences = globalSharedPreferenceManager.sharedPreferences
        // True whenever the key is present, whatever boolean it stores; false only when the key is
        // absent.
        return (if (sharedPreferences.contains("pl.fenlalia.gjd.ONBOARDING_COMPLETED"))
            sharedPreferences.getBoolean("pl.fenlalia.gjd.ONBOARDING_COMPLETED", false) else null) != null
    }

    /**
     * The preference write runs through the chained scheduling calls below and is not finished
     * when migrate returns.
     */
    override fun migrate() {
        val disposable = R4.g {
            appPreferencesManager.onboardingCompleted = true
        }.s(c5.i_2.c)
            .o(J4.c.a())
            .b()

        // Registering ties the subscription's lifetime to globalDisposableHandler.
        disposable.registerWithApp(globalDisposableHandler)
    }
}
