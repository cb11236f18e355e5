/*
 * Screen for tracker devices and their packages. On view creation it sends a MyPackagesRequest,
 * and the reply goes to a PackagesResponseHandler built on this fragment. initializeDevicesView
 * shows the devices through a DeviceAdapter, which reports actions back to onSeeMore. onSeeMore
 * picks one of three destinations from the device's active flag and payment type.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.core.VariantFeatures
import app.devices.OnDevicePackageActionListener
import localizable.LocalizableProvider
import app.ui.extensions.hide
import app.ui.extensions.show
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.DeviceAdapter
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.PaymentType
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.databinding.FragmentMyPackagesTrackersBinding
import pl.fenlalia.gjd.fragment.ServerCommunicationFragment
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader

class TrackersPackagesFragment : ServerCommunicationFragment(R.layout.fragment_my_packages_trackers), OnDevicePackageActionListener {

    private val viewBinding by FragmentViewBindingDelegate(FragmentMyPackagesTrackersBinding::class.java, this)
    /**
     * Resolved lazily with the fragment's NavController as a parameter, so findNavController runs
     * on first use, which here is in onSeeMore.
     */
    private val packagesNavigator: NavControllerHolder by inject {
        parametersOf(findNavController())
    }

    private val appFunctionsUtils by inject<VariantFeatures>()

    /**
     * Assigned only when a non-empty list is shown outside the listed variants; reading it
     * otherwise throws.
     */
    private lateinit var devicesAdapter: DeviceAdapter

    private val imageLoader: ImageLoader by inject()

    private val localizableProvider: LocalizableProvider by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendToServer(MyPackagesRequest(), PackagesResponseHandler(this))
    }

    internal fun initializeDevicesView(devices: List<Device>?) {
        // For these variants the whole container is hidden and the device list is not used.
        if (appFunctionsUtils.isAnyVariant(AppVariants.ORANGE, AppVariants.ORANGE_FIND_EACHOTHER, AppVariants.PLUS)) {
            viewBinding.container.hide()
        } else {
            // A null list leaves the views as they are; an empty one hides the list.
            if (devices != null) {
                if (devices.isNotEmpty()) {
                    viewBinding.headerText.hide()
                    // Passing this as the listener routes the adapter's actions to onSeeMore.
                    devicesAdapter = DeviceAdapter(requireContext(), devices, imageLoader, localizableProvider, this, appFunctionsUtils)
                    viewBinding.trackersList.adapter = devicesAdapter
                } else {
                    viewBinding.trackersList.hide()
                }
            }
        }
    }

    override fun onSeeMore(device: Device) {
        // An active device with a payment type goes to cyclic payment when the type is CYCLE and
        // to single payment for any other type. An inactive device, or one with no type, goes to
        // the inactive description.
        if (device.active && device.paymentType != null) {
            if (PaymentType.CYCLE == device.paymentType) {
                packagesNavigator.navController.navigate(
                    ChildrenPackagesFragmentDirections.ToCyclicPayment(
                        device
                    )
                )
            } else {
                packagesNavigator.navController.navigate(
                    ChildrenPackagesFragmentDirections.ToSinglePayment(
                        device
                    )
                )
            }
        } else {
            packagesNavigator.navController.navigate(
                ChildrenPackagesFragmentDirections.ToInactiveDescription(
                    device
                )
            )
        }
    }
}
