/*
 * Applies the shared HideViewStateLambda reducer through the view model's setViewState.
 */
package pl.fenlalia.gjd.mainmap.viewModel

internal class SetHideBottomSheetAction(private val viewModel: BottomSheetViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.setViewState(HideViewStateLambda)
    }
}
