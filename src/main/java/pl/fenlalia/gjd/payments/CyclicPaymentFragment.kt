/*
 * Shows a cyclic payment screen for a device passed in navigation arguments. navArgsLazy parses
 * PaymentFragmentArgs. The view model factory reads the device from those arguments, so the
 * arguments are first parsed when the view model is created. onViewCreated binds the view model to
 * the layout and loads the device's avatar by looking up its tracker by device id.
 */
package pl.fenlalia.gjd.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.navigation7.CyclicPaymentViewModelFactory
import app.navigation7.PaymentFragmentArgs
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPaymentCyclicBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import localizable.LocalizableProvider

class CyclicPaymentFragment : ConfigurableFragment(R.layout.fragment_payment_cyclic) {
    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentPaymentCyclicBinding> = FragmentViewBindingDelegate(FragmentPaymentCyclicBinding::class.java, this)
    private val binding: FragmentPaymentCyclicBinding by viewBindingDelegate
    /**
     * Arguments are parsed on first access to value. A null arguments bundle throws
     * IllegalStateException at that point.
     */
    private val navArgsLazy: NavArgsLazy<PaymentFragmentArgs> = NavArgsLazy(PaymentFragmentArgs::class) { this.arguments ?: throw IllegalStateException("Fragment " + this + " has null arguments") }
    /**
     * The factory runs only when no CyclicPaymentViewModel exists yet for this fragment. A
     * recreated view reuses the existing one, and the navigation arguments are not read again.
     */
    private val viewModel: CyclicPaymentViewModel by viewModels { CyclicPaymentViewModelFactory(this@CyclicPaymentFragment.navArgsLazy.value.device, GJDApplication.getInstance()) }
    private val avatarProviderLazy: LocalizableAvatarProvider by inject()
    private val trackerProviderLazy: LocalizableProvider by inject()

    override fun onViewCreated(pView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(pView, savedInstanceState)
        // Forces creation of the view model and resolves the navigation controller
        viewModel
        // The returned controller is discarded. The call throws IllegalStateException if the
        // fragment is not hosted in a NavHost, so that failure surfaces here.
        findNavController()
        binding.setViewModel(viewModel)
        // The tracker is looked up using the device id held by the view model.
        avatarProviderLazy.loadAvatar(trackerProviderLazy.getGpsTrackerById(viewModel.device.deviceId), binding.iconView, null)
    }
}
