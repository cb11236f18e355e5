/*
 * When invoked, publishes HolterModeEnabledEvent through the view model's navigationEvent
 * property; it takes no input and returns nothing.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import navigation.HolterModeEnabledEvent

private class EnableHolterModeAction(private val viewModel: CyclicBloodMeasureSettingsViewModel) :
        Function0<Unit> {

    override fun invoke() {
        viewModel.navigationEvent = HolterModeEnabledEvent
    }
}
