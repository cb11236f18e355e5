/*
 * Handles a feature-state response: if it carries an info screen number, that number is posted as
 * a ShowInfoScreenEvent; otherwise nothing happens.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.api.models.FeatureState
import app.mvi.ShowInfoScreenEvent

class CheckPersonalTrackerFunctionalityResponse(private val viewModel: MainMapViewModel): (FeatureState) -> Unit {
    override fun invoke(response: FeatureState) {
        response.infoScreenNumber?.let {
            viewModel.liveEvents.postValue(ShowInfoScreenEvent(it.toInt()))
        }
    }
}
