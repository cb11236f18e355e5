/*
 * Wraps the current AddNewTrackerData as a Clearable value with data-class equality.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal data class CurrentAddNewTrackerDataViewState(val addNewTrackerData: AddNewTrackerData) :
    Clearable
