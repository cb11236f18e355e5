package pl.fenlalia.gjd.parentalControl.view

import app.dortera.SetupDescriptionViewState
import eventdetails.ShareState
import eventdetails.StopHateEventsViewModel
import app.chart2.WelsaVelDataStore

internal class SetDescriptionViewStateLambda(
    private val viewModel: StopHateEventsViewModel,
    private val categoryId: String
) : (ShareState) -> ShareState {

    override fun invoke(
        currentState: ShareState
    ): ShareState {

        // Throws ClassCastException for any provider that is not a WelsaVelDataStore. An unknown
        // categoryId gives an empty description.
        return currentState.copy(
            descriptionViewState = SetupDescriptionViewState(
                description = (viewModel.dataProvider as WelsaVelDataStore).categoriesByKey[categoryId]?.keyName
                    ?: ""
            )
        )
    }

}
