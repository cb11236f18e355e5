/*
 * Keeps one Device for the view model's lifetime; the app argument is accepted but not stored.
 */
package app.navigation7

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.beans.packages.Device

class DeviceNavViewModel(
    val device: Device,
    app: GJDApplication,
): ViewModel() {
    /**
     * Stays null until some caller assigns it, so readers must handle null.
     */
    var navController: NavController? = null

}
