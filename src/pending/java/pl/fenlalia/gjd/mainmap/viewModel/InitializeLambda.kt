/*
 * Passes each number it receives to the view model as an InitializeStateLambda reducer through
 * postViewState.
 */
package pl.fenlalia.gjd.mainmap.viewModel

internal class InitializeLambda(private val viewModel: BottomSheetViewModel) : Function1<Int, Unit> {

    override fun invoke(number: Int) {
        viewModel.postViewState(InitializeStateLambda(number))
    }
}
