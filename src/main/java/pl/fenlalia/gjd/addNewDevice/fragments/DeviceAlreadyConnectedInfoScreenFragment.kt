/*
 * Shows a Compose screen telling the user the device is already connected; its single callback
 * pops the navigation back stack, returning to the previous destination.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import pl.fenlalia.gjd.addNewDevice.view.DeviceAlreadyConnectedInfoScreen
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.setComposeContent

class DeviceAlreadyConnectedInfoScreenFragment : ConfigurableFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = setComposeContent {
        DeviceAlreadyConnectedInfoScreen {
            // Pops only the current destination, and no result is passed back.
            findNavController().popBackStack()
        }
    }
}
