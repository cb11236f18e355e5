/*
 * Constrains the nav host to span the parent's full width and the vertical gap between two given
 * references, with zero margins on every side.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FeatureOnboardingNavHostConstraints(
    private val above: ConstrainedLayoutReference,
    private val below: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 0.dp)
        scope.end.linkTo(scope.parent.end, 0.dp)
        scope.top.linkTo(above.bottom, 0.dp)
        scope.bottom.linkTo(below.top, 0.dp)
        // Without fillToConstraints the height would wrap content and only be centered between the
        // two references.
        scope.height = Dimension.fillToConstraints
    }
}
