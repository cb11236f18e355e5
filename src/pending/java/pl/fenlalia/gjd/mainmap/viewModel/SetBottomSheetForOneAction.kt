/*
 * Applies the shared OneViewStateLambda reducer through the view model's setViewState.
 */
package pl.fenlalia.gjd.mainmap.viewModel

internal class SetBottomSheetForOneAction(private val viewModel: BottomSheetViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.setViewState(OneViewStateLambda)
    }
}
