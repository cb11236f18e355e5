/*
 * Carries the list items of loaded applications as an apps view state.
 */
package app.dortera

import app.parentalcontrol2.WelsaVelListItemData

data class AppsLoadedViewState(val applications: List<WelsaVelListItemData>) : AppsViewState
