/*
 * Wraps AddNewTrackerData in an Analytics-typed value, equal when the data matches.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal data class DataInitializedViewState(val trackerData: AddNewTrackerData) : Analytics
