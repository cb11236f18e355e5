/*
 * Shows a single-payment screen for one device. The view binding comes from a delegate, and
 * onViewCreated wires up the view model, the pay button and the device avatar. The view model is
 * built from the device in the navigation arguments and is given this fragment's nav controller
 * before data binding. Pressing pay opens WebPaymentActivity for that device id through the host
 * activity.
 */
package pl.fenlalia.gjd.payments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import localizable.LocalizableProvider
import org.koin.android.ext.android.get
import app.navigation7.SinglePaymentArgs
import app.navigation7.SinglePaymentViewModelFactory
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPaymentSingleBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class SinglePaymentFragment : ConfigurableFragment(R.layout.fragment_payment_single) {

    /**
     * The binding is obtained through FragmentViewBindingDelegate for this fragment and is first
     * read in onViewCreated, after the view exists.
     */
    private val binding by FragmentViewBindingDelegate(
        FragmentPaymentSingleBinding::class.java,
        this
    )

    /**
     * Resolved from Koin lazily. It is cast to LocalizableDataHolder below, so the registered
     * provider must be of that type or the cast throws ClassCastException.
     */
    private val payments by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizableProvider>()
    }

    private val avatarProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizableAvatarProvider>()
    }

    private val navArgs by navArgs<SinglePaymentArgs>()
    /**
     * The factory reads navArgs.device, so arguments must be present before the view model is
     * first accessed.
     */
    val viewModel by viewModels<SinglePaymentViewModel> {
        SinglePaymentViewModelFactory(navArgs.device, GJDApplication.getInstance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navController = findNavController()
        binding.setViewModel(viewModel)
        binding.payButton.setOnClickListener {
            // The activity, not the fragment, starts the payment screen, so request code 14 comes back to the activity.
            activity?.startActivityForResult(Intent(activity, WebPaymentActivity::class.java).putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", viewModel.device.deviceId), 14)
        }
        binding.setViewModel(viewModel)
        // This screen uses getGpsTrackerById and passes its result straight to loadAvatar. Unlike
        // the inactive-device screen, it does no null check before loading.
        avatarProvider.loadAvatar(
            (payments as LocalizableDataHolder).getGpsTrackerById(viewModel.device.deviceId),
            binding.logoImage,
            null
        )
    }

}
