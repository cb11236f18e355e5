/*
 * A reducer that ignores the previous state and returns a new screen state holding the shared
 * BottomSheetForOneViewState instance.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.BottomSheetForOneViewState
import app.mvi.BottomSheetScreenViewState

internal object OneViewStateLambda : Function1<BottomSheetScreenViewState, BottomSheetScreenViewState> {

    override fun invoke(prevState: BottomSheetScreenViewState) = BottomSheetScreenViewState.create(BottomSheetForOneViewState.INSTANCE)

}
