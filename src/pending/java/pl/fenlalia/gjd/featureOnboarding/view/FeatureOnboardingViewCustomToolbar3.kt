/*
 * Toolbar text button placed in a row. A click forwards PreviousPageAction to the progress bar
 * view model, and the button's content comes from a shared composable lambda. The row scope it
 * receives is not used to place the button.
 */
package pl.fenlalia.gjd.featureOnboarding.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

internal class FeatureOnboardingViewCustomToolbar3(
    private val viewModel: NextPageProgressBarViewModel,
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        var onClick: Function0<Unit> = FeatureOnboardingPreviousPageClickHandler(viewModel)
        var content: @Composable RowScope.() -> Unit = FeatureOnboardingViewLambdas.composableLambda2

        TextButton(
            onClick = onClick,
            content = content,
        )
    }
}
