/*
 * Pins the toolbar to the top of the parent and links both sides to the parent edges, all with
 * zero margins.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object FeatureOnboardingToolbarConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.end.linkTo(scope.parent.end, 0.dp)
        scope.top.linkTo(scope.parent.top, 0.dp)
        // The width fills the whole span between the start and end links.
        scope.width = Dimension.fillToConstraints
    }
}
