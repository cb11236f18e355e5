package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

/**
 * Stores whether a SIM card can be selected for the loaded tracker
 */
class AddTrackerSelectSimCardViewModelCanSelectSimCardSetter constructor(private val viewModel: AddTrackerSelectSimCardViewModel) :
    (AddNewTrackerData) -> Unit {
    override fun invoke(it: AddNewTrackerData) {
        // SIM selection is allowed only when the tracker reports a SIM inserted.
        viewModel.canSelectSimCard = it.existsTrackerInfo.simInserted
    }
}
