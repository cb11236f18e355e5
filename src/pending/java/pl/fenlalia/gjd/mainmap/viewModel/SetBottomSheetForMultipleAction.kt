/*
 * Applies the shared MultipleViewStateLambda reducer through the view model's setViewState.
 */
package pl.fenlalia.gjd.mainmap.viewModel

internal class SetBottomSheetForMultipleAction(private val viewModel: BottomSheetViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.setViewState(MultipleViewStateLambda)
    }
}
