/*
 * A reducer that discards the previous state and builds a screen state from a
 * LocatingProcessViewState. It uses the intent's localizable, read when the reducer runs.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.BottomSheetScreenViewState
import app.mvi.LocatingProcessIntent
import app.mvi.LocatingProcessViewState

internal class PostLocatingProcessStateLambda(private val intent: LocatingProcessIntent) : Function1<BottomSheetScreenViewState, BottomSheetScreenViewState> {

    override fun invoke(prevState: BottomSheetScreenViewState) = BottomSheetScreenViewState.create(LocatingProcessViewState(intent.localizable))

}
