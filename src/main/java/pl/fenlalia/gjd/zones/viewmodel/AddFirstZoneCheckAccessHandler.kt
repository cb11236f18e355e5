package pl.fenlalia.gjd.zones.viewmodel

import app.api.models.FeatureState
import app.zones3.MoveToUpsellScreenEvent
import app.zones3.NoUpsellEvent

/**
 * Callback for a feature-access check; it always posts exactly one event to the view model's zone
 * store.
 */
internal class AddFirstZoneCheckAccessHandler(
    private val viewModel: AddFirstZoneViewModel
) : (FeatureState) -> Unit {

    override fun invoke(response: FeatureState) {
        val infoScreenId = response.infoScreenNumber

        // The upsell screen is shown only when the feature is used up and an info screen is configured
        if (response.value > 0 || infoScreenId == null) {
            viewModel.zoneStore.postValue(NoUpsellEvent.INSTANCE)
        } else {
            // Here infoScreenId is non-null and the feature count is zero or below.
            viewModel.zoneStore.postValue(MoveToUpsellScreenEvent(infoScreenId))
        }
    }
}
