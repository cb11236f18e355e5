/*
 * A reducer that ignores the previous state and always returns a new screen state wrapping the
 * shared HideBottomSheetViewState instance.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.BottomSheetScreenViewState
import app.mvi.HideBottomSheetViewState

internal object HideViewStateLambda : Function1<BottomSheetScreenViewState, BottomSheetScreenViewState> {

    override fun invoke(prevState: BottomSheetScreenViewState) = BottomSheetScreenViewState.create(HideBottomSheetViewState.INSTANCE)

}
