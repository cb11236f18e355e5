/*
 * Wraps a TrackerIdHolder as a HistoryNavDirections value.
 */
package addnewdevice.state

import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

internal data class DataLoadedViewState2(val trackerIdHolder: TrackerIdHolder) : HistoryNavDirections {

    /**
     * Prints the class name without its trailing 2, e.g. DataLoadedViewState(trackerIdHolder=...).
     */
    override fun toString(): String = "DataLoadedViewState(trackerIdHolder=$trackerIdHolder)"
}
