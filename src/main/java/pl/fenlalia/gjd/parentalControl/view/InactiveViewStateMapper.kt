/*
 * Maps any container view state to SetupWelsaVelInactiveViewState.instance, ignoring the input;
 * the status observers pass it to setViewState when the status is disabled.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.dortera.SetupWelsaVelInactiveViewState
import app.dortera.WelsaVelContainerViewState

internal object InactiveViewStateMapper : (WelsaVelContainerViewState) -> SetupWelsaVelInactiveViewState {
    override fun invoke(p1: WelsaVelContainerViewState): SetupWelsaVelInactiveViewState = SetupWelsaVelInactiveViewState.instance
}
