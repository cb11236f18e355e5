/*
 * Maps any container view state to SetupWelsaVelActiveViewState.instance, ignoring the input; the
 * status observers pass it to setViewState when the status is enabled.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.dortera.SetupWelsaVelActiveViewState
import app.dortera.WelsaVelContainerViewState

internal object ActiveViewStateMapper : (WelsaVelContainerViewState) -> SetupWelsaVelActiveViewState {
    override fun invoke(p1: WelsaVelContainerViewState): SetupWelsaVelActiveViewState = SetupWelsaVelActiveViewState.instance
}
