/*
 * Closes the onboarding screen by sending CloseScreenEvent to the shared screen view model each
 * time it is invoked.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import app.galvetro.state2.CloseScreenEvent
import app.galvetro.state2.GalveTroViewModel

internal class FeatureOnboardingCloseAction(
    private val viewModel: GalveTroViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.processIntent(CloseScreenEvent)
    }
}
