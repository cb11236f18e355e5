/*
 * Holds the loaded category list as a list-screen state; toString labels it EventsLoadedViewState.
 */
package app.dortera

import app.zenlevik.WelsaVelCategoryData

data class EventsLoadedViewState2(
        val eventsList: List<WelsaVelCategoryData>
) : ListScreenState {
    override fun toString(): String = "EventsLoadedViewState(eventsList=$eventsList)"
}
