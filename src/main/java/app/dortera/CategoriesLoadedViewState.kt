/*
 * Carries the list items of loaded categories as a categories view state.
 */
package app.dortera

import app.parentalcontrol2.WelsaVelListItemData

data class CategoriesLoadedViewState(val categories: List<WelsaVelListItemData>):
        CategoriesViewState
