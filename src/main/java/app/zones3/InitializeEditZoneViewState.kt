/*
 * Has the same shape as InitializeAddZoneViewState: a TrackerItem list sent as a MapSignal.
 */
package app.zones3

import trackerlist.TrackerItem

data class InitializeEditZoneViewState(val trackersList: List<TrackerItem>) : MapSignal
