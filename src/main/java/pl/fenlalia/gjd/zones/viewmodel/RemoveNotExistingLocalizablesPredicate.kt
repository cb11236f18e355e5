/*
 * Marks a connected object for removal when the view model's provider finds no localizable with
 * its signed id.
 */
package pl.fenlalia.gjd.zones.viewmodel

import pl.fenlalia.tracker.beans.ConnectedObject

internal class RemoveNotExistingLocalizablesPredicate(private val viewModel: ZoneNotificationsViewModel) : (ConnectedObject) -> Boolean {
    override fun invoke(it: ConnectedObject): Boolean =
        viewModel.localizableProvider.findLocalizableById(it.signedObjectId) == null
}
