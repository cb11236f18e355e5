/*
 * Chooses the locating screen to show and posts it as a one-shot state: the intro while its
 * preference flag is set, and otherwise access granted or denied, based on the account info.
 */
package app.galvetro.state2

import app.core.KoinServiceProvider
import app.dialogs.SingleLiveEvent
import holders.AppComponent
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel

class LocatingSettingsViewModel(
    val appDataProvider: AppComponent,
    val sharedPreferencesProvider: KoinServiceProvider
) : BaseViewModel<LocatingViewState>(InitializeViewState.instance) {

    val state = SingleLiveEvent<LocatingViewState>()

    fun handleLocatingStatus() {
        val preferences = sharedPreferencesProvider.locationService
        state.run {
            // The flag is cleared before posting, so the next call goes to the access check
            // instead of showing the intro again.
            if (preferences.shouldShowGalveTroIntro) {
                sharedPreferencesProvider.locationService.shouldShowGalveTroIntro = false
                postValue(LocatingIntroState)
            } else {
				// The component must be an AppDataHolder, or this cast throws a
				// ClassCastException.
				val accountInfo = (appDataProvider as AppDataHolder).accountInfo

                // Without account info nothing is posted
                if (accountInfo != null) {
                    if (accountInfo.galveTroAccess)
                        postValue(GalveTroAccessGrantedState)
                    else
                        postValue(GalveTroAccessDeniedState)
                }
            }
        }
    }
}
