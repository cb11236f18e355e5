/*
 * A reducer that ignores the previous state and returns a new screen state holding the shared
 * BottomSheetForMultipleViewState instance.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.BottomSheetForMultipleViewState
import app.mvi.BottomSheetScreenViewState

internal object MultipleViewStateLambda : Function1<BottomSheetScreenViewState, BottomSheetScreenViewState> {

    override fun invoke(prevState: BottomSheetScreenViewState) = BottomSheetScreenViewState.create(BottomSheetForMultipleViewState.INSTANCE)

}
