/*
 * Toolbar navigation icon button. A click sends BackClick through
 * FeatureOnboardingViewCustomToolbar21, and the icon content comes from a shared composable
 * lambda.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewCustomToolbar2(
    private val viewModel: NextPageProgressBarViewModel,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        var onClick: Function0<Unit> = FeatureOnboardingViewCustomToolbar21(viewModel)
        var content: @Composable () -> Unit = FeatureOnboardingViewLambdas.composableLambda1

        IconButton(
            onClick = onClick,
            content = content,
        )
    }
}
