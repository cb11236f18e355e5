/*
 * Lets ViewModelProvider create a DeviceNavViewModel bound to the device and application passed to
 * this factory.
 */
package app.navigation7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.beans.packages.Device

class DeviceNavViewModelFactory(
    private val device: Device,
    private val app: GJDApplication,
): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, a DeviceNavViewModel is returned through an unchecked cast.
        return DeviceNavViewModel(device, app) as T
    }
}
