/*
 * Pins the progress bar to the parent's bottom edge and links both sides to the parent, with zero
 * margins and no size override.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object FeatureOnboardingProgressBarConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.end.linkTo(scope.parent.end, 0.dp)
        scope.bottom.linkTo(scope.parent.bottom, 0.dp)
    }
}
