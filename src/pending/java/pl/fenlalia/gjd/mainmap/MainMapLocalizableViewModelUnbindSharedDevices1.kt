/*
 * Holds the view model and the unbind intent. When invoked, it posts a DeviceUnboundEvent for the
 * intent's localizable first, then starts a synchronization.
 */
package pl.fenlalia.gjd.mainmap

import app.map.DeviceUnboundEvent
import app.map.UnbindSharedDevicesIntent

internal class MainMapLocalizableViewModelUnbindSharedDevices1(
  private val `$receiver`: MainMapLocalizableViewModel,
  private val `$this_unbindSharedDevices`: UnbindSharedDevicesIntent
) : () -> Unit {
  override fun invoke() {
    `$receiver`.stateLiveData.postValue(DeviceUnboundEvent(`$this_unbindSharedDevices`.localizable))
    `$receiver`.executeSynchronizationProcess()
  }
}
