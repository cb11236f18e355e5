/*
 * Ignores the incoming ZoneEffect and builds a LocalizablesLoadedViewState from all localizables
 * in the repository; the cast throws ClassCastException unless localizableProvider is a
 * LocalizableDataHolder.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.gjd.providers.LocalizableDataHolder
import app.zones3.LocalizablesLoadedViewState
import app.zones3.ZoneEffect

internal class SetZoneLocationViewModelPublish1(
    private val viewModel: SetZoneLocationViewModel
) : Function1<ZoneEffect, LocalizablesLoadedViewState> {

    override fun invoke(currentState: ZoneEffect): LocalizablesLoadedViewState {

        return LocalizablesLoadedViewState(

            allLocalizables = (viewModel.localizableProvider as LocalizableDataHolder)
                .localizableRepository.getLocalizables()
        )
    }
}
