/*
 * Semantics block that attaches the given measurer as the constraint layout's design info provider
 * each time it runs.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class FeatureOnboardingViewInlinedConstraintLayout1(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}
