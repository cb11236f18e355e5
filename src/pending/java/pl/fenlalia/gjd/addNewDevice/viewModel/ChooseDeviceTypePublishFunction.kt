/*
 * Maps any PublishEvent to the single PublishResult object and ignores the event's contents.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.PublishEvent
import addnewdevice.PublishResult

internal object ChooseDeviceTypePublishFunction : (PublishEvent) -> PublishResult {
    override fun invoke(state: PublishEvent): PublishResult = PublishResult
}
