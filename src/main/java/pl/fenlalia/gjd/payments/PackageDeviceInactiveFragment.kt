/*
 * Shows the screen for a device whose package is not active. It inflates its own binding in
 * onCreateView, loads the device avatar from the shared data holder, and hands the view model to
 * data binding. The view model is built from the device in the navigation arguments. It receives
 * this fragment's nav controller before it is bound. The secondary button opens WebPaymentActivity
 * for that device through the host activity.
 */
package pl.fenlalia.gjd.payments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import localizable.LocalizableProvider
import org.koin.android.ext.android.get
import app.navigation7.DeviceNavViewModel
import app.navigation7.DeviceNavViewModelFactory
import app.navigation7.PackageDeviceInactiveArgs
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPaymentDeviceNotActiveBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class PackageDeviceInactiveFragment : ConfigurableFragment(R.layout.fragment_payment_device_not_active) {

    /**
     * Resolved from Koin on first use. It is later cast to LocalizableDataHolder, so a provider of
     * any other type makes that cast throw ClassCastException.
     */
    private val payments by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizableProvider>()
    }

    private val avatarProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizableAvatarProvider>()
    }

    private val navArgs by navArgs<PackageDeviceInactiveArgs>()

    /**
     * The factory reads navArgs.device, so the view model can only be created once the fragment
     * has its arguments.
     */
    val viewModel: DeviceNavViewModel by viewModels {
        DeviceNavViewModelFactory(navArgs.device, GJDApplication.getInstance())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded, and the binding inflated below becomes the returned
        // view.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentPaymentDeviceNotActiveBinding.inflate(inflater, container, false)
        // findGpsTrackerById can return null. In that case no avatar is loaded, and the icon keeps
        // whatever the layout gives it.
        val device = (payments as LocalizableDataHolder).findGpsTrackerById(viewModel.device.deviceId)
        device?.let {
            avatarProvider.loadAvatar(it, binding.iconView, null)
        }
        // Assigned before the view model is handed to the binding, so the controller is already
        // set when the bound view first uses the view model.
        viewModel.navController = findNavController()
        binding.setDevice(viewModel)
        binding.secondaryButton.setOnClickListener {
            // The activity, not the fragment, starts the payment screen, so request code 14 comes back to the activity.
            activity?.startActivityForResult(Intent(activity, WebPaymentActivity::class.java).putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", viewModel.device.deviceId), 14)
        }
        return binding.root
    }


}
