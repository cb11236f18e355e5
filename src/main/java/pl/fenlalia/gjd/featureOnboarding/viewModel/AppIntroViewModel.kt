/*
 * Shows the intro at most once, on first launch. initialize moves the state from AppIntroIdle to
 * AppIntroInitialized only when unshared localizables exist, and a Publish intent returns it to
 * idle.
 */
package pl.fenlalia.gjd.featureOnboarding.viewModel

import appintro.AppIntroIdle
import appintro.AppIntroInitialized
import appintro.AppIntroIntent
import appintro.AppIntroViewState
import localizable.LocalizableProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import app.core.AppIntroPreferences

class AppIntroViewModel(
    private val localizableProvider: LocalizableProvider,
    private val appIntroManager: AppIntroPreferences,
) : BaseViewModel<AppIntroViewState>(AppIntroIdle) {
    fun initialize() {
        // The provider must be a LocalizableDataHolder; any other implementation makes this cast
        // throw.
        val needsPublish = (localizableProvider as LocalizableDataHolder).hasUnsharedLocalizables()
        if (needsPublish && appIntroManager.firstLaunch == true) {
            setViewState { AppIntroInitialized }
        }
        // Cleared on every call, so a later initialize never shows the intro, even if unshared
        // localizables remain.
        appIntroManager.firstLaunch = false
    }

    fun handleIntent(intent: AppIntroIntent) {
        when (intent) {
            AppIntroIntent.Publish -> setViewState { AppIntroIdle }
        }
    }
}
