/*
 * Shows a tracker's device image once configuration is done, and lets the user start a packages
 * request from the configure button. The tracker id comes from the fragment's bundle. It is turned
 * into a GpsTracker lazily through the injected LocalizableProvider, and onViewCreated hands that
 * tracker to the image loader.
 */
package pl.fenlalia.gjd.payments

import android.os.Bundle
import android.view.View
import app.navigation7.BundleDelegate
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentDeviceAfterConfigureBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import app.navigation7.PaymentActivityLauncher
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader
import localizable.LocalizableProvider

class AfterConfigurationUpsellFragment : ConfigurableFragment(R.layout.fragment_device_after_configure) {
    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentDeviceAfterConfigureBinding> = FragmentViewBindingDelegate(FragmentDeviceAfterConfigureBinding::class.java, this)
    private val viewBinding: FragmentDeviceAfterConfigureBinding by viewBindingDelegate
    private val trackerProviderLazy: LocalizableProvider by inject()
    private val imageLoaderLazy: ImageLoader by inject()
    /**
     * Read from the bundle under this key, with null as the default. It must hold a Long by the
     * time gpsTracker is first read, because that cast throws on null or any other type.
     */
    private val trackerId: Any? by BundleDelegate("pl.fenlalia.gjd.IntentExtras.ID", null, "pl.fenlalia.gjd.IntentExtras.ID")
    /**
     * Looked up once, on first access in onViewCreated, after the arguments are attached. Later
     * reads reuse the same tracker.
     */
    val gpsTracker: GpsTracker by lazy {
        trackerProviderLazy.getGpsTrackerById(trackerId as Long)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageLoaderLazy.loadDeviceTrackerImage(viewBinding.deviceImage, gpsTracker)
        viewBinding.configureButton.setOnClickListener {
            // A PaymentActivityLauncher built on this fragment is passed along with the request.
            // requireContext throws if the fragment is detached when the click runs.
            GJDApplication.session.sendRequest(MyPackagesRequest(), PaymentActivityLauncher(this), true, requireContext())
        }
    }
}
