/*
 * A reducer that discards the previous state and builds a screen state around a NewWidgetViewState
 * carrying the constructor number.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.mvi.BottomSheetScreenViewState
import app.mvi.NewWidgetViewState

internal class InitializeStateLambda(private val number: Int) : Function1<BottomSheetScreenViewState, BottomSheetScreenViewState> {

    override fun invoke(prevState: BottomSheetScreenViewState) = BottomSheetScreenViewState.create(NewWidgetViewState(number))

}
