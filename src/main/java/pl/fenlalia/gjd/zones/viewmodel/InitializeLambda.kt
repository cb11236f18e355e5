/*
 * Sets up the zone notification screen by first posting an add- or edit-mode view state factory,
 * then building the list of connected objects to show and posting it through resultLiveData.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.UpdateLocalizableListEvent
import pl.fenlalia.gjd.providers.LocalizableDataHolder

internal class InitializeLambda(private val viewModel: ZoneNotificationsViewModel) : (VelbeZoState, Zone) -> Unit {
    override fun invoke(velbeZoData: VelbeZoState, currentZone: Zone) {
        val isEditing = velbeZoData is VelbeZoState.EditingZoneState
        if (isEditing) {
            viewModel.postViewState(InitializeEditZoneStateFactory(currentZone))
        } else {
            viewModel.postViewState(InitializeAddZoneStateFactory(currentZone, velbeZoData))
        }

        // The zone's connected objects, extended by the localizables not yet connected to it
        val connectedObjects = ArrayList<ConnectedObject>()
        for (connectedObject in currentZone.connectedObjects) {
            connectedObjects.add(connectedObject)
        }
        val connectedIds = connectedObjects.map { it.signedObjectId }.toSet()
        // These are the child and GPS trackers not yet connected, skipping shared-in ones; if the
        // zone connects A and the repository holds A, B and C with C shared in, only B is added.
        // The cast throws unless the provider is a LocalizableDataHolder.
        val missingLocalizables = (viewModel.localizableProvider as LocalizableDataHolder)
            .localizableRepository.let { it.childTrackers + it.gpsTrackers }
            .filter { localizable ->
                !connectedIds.contains(localizable.id) && !localizable.isSharedIn
            }
        for (localizable in missingLocalizables) {
            // New entries start with no events when editing and with area in/out events when
            // adding.
            val type = if (isEditing) ConnectedObject.EventType.NONE else ConnectedObject.EventType.AREA_IN_OUT_LOC
            connectedObjects.add(ConnectedObject(localizable, type))
        }
        // Drops any entry, old or new, whose id the provider no longer finds.
        connectedObjects.removeAll(RemoveNotExistingLocalizablesPredicate(viewModel))

        viewModel.resultLiveData.postValue(UpdateLocalizableListEvent(connectedObjects))
    }
}
