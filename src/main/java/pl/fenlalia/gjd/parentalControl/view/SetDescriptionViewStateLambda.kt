/*
 * Builds the next screen state, setting the description to the key name of the category found by
 * categoryId in the view model's data store. copy keeps every other field of the current state
 * unchanged.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.dortera.SetupDescriptionViewState
import app.dortera.WelsaVelEventDetailsScreenViewState
import app.dortera.WelsaVelEventsViewModel
import app.chart2.WelsaVelDataStore

internal class SetDescriptionViewStateLambda(
    private val viewModel: WelsaVelEventsViewModel,
    private val categoryId: String
) : (WelsaVelEventDetailsScreenViewState) -> WelsaVelEventDetailsScreenViewState {

    override fun invoke(
        currentState: WelsaVelEventDetailsScreenViewState
    ): WelsaVelEventDetailsScreenViewState {

        // Throws ClassCastException for any provider that is not a WelsaVelDataStore. An unknown
        // categoryId gives an empty description.
        return currentState.copy(
            descriptionViewState = SetupDescriptionViewState(
                categoryKeyName = (viewModel.welsaVelDataProvider as WelsaVelDataStore).categoriesByKey[categoryId]?.keyName
                    ?: ""
            )
        )
    }

}
