/*
 * Declares the add-tracker view model, typed on AddTrackerViewState, with two repositories and a
 * localizable provider.
 */
package addnewdevice.state

import common.SubscriptionHolder
import localizable.LocalizableProvider
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * Hands AddTrackerInitialState to BaseViewModel as the starting view state.
 */
internal class AddTrackerViewModel(
    addNewDeviceRepository: AddNewDeviceRepository,
    addTrackerActivatePackageRepository: SubscriptionHolder,
    localizableProvider: LocalizableProvider
) :
    BaseViewModel<AddTrackerViewState>(AddTrackerInitialState)
