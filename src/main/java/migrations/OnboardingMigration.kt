/*
 * Sets the onboarding-completed flag in the preference delegate, with a raw shared-preferences key
 * as the completion check. isCompleted reads that key directly from the global preferences.
 * migrate writes true to onboardingCompleted inside a Completable that runs on the IO scheduler
 * and is observed on the main thread. It then registers the subscription with the given
 * AppHandler.
 */
package migrations

import app.core.AppHandler
import app.core.AppPreferences
import app.preferences.delegate.AppPreferences as AppPreferencesManager
import app.util.registerWithApp
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
class OnboardingMigration(
    val globalSharedPreferenceManager: AppPreferences,
    val appPreferencesManager: AppPreferencesManager,
    val globalDisposableHandler: AppHandler
) : AppMigration {

    override fun isCompleted(): Boolean {
        val sharedPreferences = globalSharedPreferenceManager.sharedPreferences
        // True only when the key is present and stores true; false when it is absent or stores
        // false.
        return (if (sharedPreferences.contains("pl.fenlalia.gjd.ONBOARDING_COMPLETED"))
            sharedPreferences.getBoolean("pl.fenlalia.gjd.ONBOARDING_COMPLETED", false) else null) == true
    }

    override fun migrate() {
        // migrate returns before this write runs, because the work is scheduled on
        // Schedulers.io().
        val disposable = Completable.fromAction {
            appPreferencesManager.onboardingCompleted = true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()

        disposable.registerWithApp(globalDisposableHandler)
    }
}
