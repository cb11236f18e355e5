/*
 * Fills a debug screen with eight telephony readings, and writes each one as "label: value" into
 * its own text view. onViewCreated runs initialize() once right away and then asks for
 * READ_PHONE_STATE. If the user grants it, initialize() runs again and overwrites every text; if
 * the user refuses, the host activity is finished. Each reading is a lambda handed to
 * setLabeledText, so a reading that throws, for example before the permission is granted, shows
 * the exception class name instead of breaking the screen. Both system managers are created
 * lazily, on the first reading that needs them.
 */
package pl.fenlalia.gjd.debug

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.navigation.fragment.findNavController
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentDebugDualSimBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

/**
 * The whole class is limited to API 22 and up, which is also the level the subscription service
 * constant needs.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
class DualSimDetectorFragment : ConfigurableFragment(R.layout.fragment_debug_dual_sim) {

    /**
     * Lazy so that requireContext() runs only after the fragment is attached, on the first reading
     * in initialize(); before attachment it would throw.
     */
    private val telephonyManagerLazy: Lazy<TelephonyManager> = lazy {
        requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    private val telephonyManager: TelephonyManager
        get() = telephonyManagerLazy.value

    private val subscriptionManagerLazy = lazy {
        requireContext().getSystemService(
            Context.TELEPHONY_SUBSCRIPTION_SERVICE
        ) as SubscriptionManager
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; the launch itself happens later, from onViewCreated.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                initialize()
            } else {
                requireActivity().finish()
            }
        }

    private val viewBinding: FragmentDebugDualSimBinding by FragmentViewBindingDelegate(
        FragmentDebugDualSimBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first pass does not wait for the permission, so readings that need it can show an
        // exception name until a grant triggers the second pass.
        initialize()
        permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
        viewBinding.button.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initialize() {
        viewBinding.text1.setLabeledText({
            // Version-gated readings return NOT_AVAILABLE_TEXT on older releases, so the label
            // still appears with an explanation, e.g. "activeModemCount: Not available on current
            // Android version" below API 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                telephonyManager.activeModemCount
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "activeModemCount")

        viewBinding.text2.setLabeledText({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                telephonyManager.supportedModemCount
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "supportedModemCount")

        // Slot indexes 0 to 2 are read in turn, and each raw state goes through getSimStateName,
        // so 5 shows as "getSimState(0): SIM_STATE_READY".
        viewBinding.text3.setLabeledText({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.getSimState(0).getSimStateName()
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "getSimState(0)")

        viewBinding.text4.setLabeledText({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.getSimState(1).getSimStateName()
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "getSimState(1)")

        viewBinding.text5.setLabeledText({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                telephonyManager.getSimState(2).getSimStateName()
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "getSimState(2)")

        viewBinding.text6.setLabeledText({
            // The Boolean prints as true or false; with slots 1 and 2 both absent this gives
            // "isSingleSim(): true".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // single SIM when neither slot 1 nor slot 2 is ready
                telephonyManager.getSimState(1) != TelephonyManager.SIM_STATE_READY &&
                        telephonyManager.getSimState(2) != TelephonyManager.SIM_STATE_READY
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "isSingleSim()")

        viewBinding.text7.setLabeledText({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                // Shows only the list size; if the list is null the !! throws, and setLabeledText
                // turns that into "activeSubscriptionInfoList: NullPointerException".
                subscriptionManagerLazy.value.activeSubscriptionInfoList!!.size
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "activeSubscriptionInfoList")

        viewBinding.text8.setLabeledText({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Known results are spelled out by name; any other value falls back to its number.
                when (val multiSimSupported = telephonyManager.isMultiSimSupported) {
                    TelephonyManager.MULTISIM_ALLOWED -> "MULTISIM_ALLOWED"
                    TelephonyManager.MULTISIM_NOT_SUPPORTED_BY_HARDWARE -> "MULTISIM_NOT_SUPPORTED_BY_HARDWARE"
                    TelephonyManager.MULTISIM_NOT_SUPPORTED_BY_CARRIER -> "MULTISIM_NOT_SUPPORTED_BY_CARRIER"
                    else -> multiSimSupported.toString()
                }
            } else {
                NOT_AVAILABLE_TEXT
            }
        }, "isMultiSimSupported")
    }

    companion object {
        const val NOT_AVAILABLE_TEXT = "Not available on current Android version"

        /**
         * Maps the state ints 0 to 11 to their names; any other value comes back as its decimal
         * text, e.g. 12 gives "12".
         */
        fun Int.getSimStateName(): String {
            return when (this) {
                0 -> "SIM_STATE_UNKNOWN"
                1 -> "SIM_STATE_ABSENT"
                2 -> "SIM_STATE_PIN_REQUIRED"
                3 -> "SIM_STATE_PUK_REQUIRED"
                4 -> "SIM_STATE_NETWORK_LOCKED"
                5 -> "SIM_STATE_READY"
                6 -> "SIM_STATE_NOT_READY"
                7 -> "SIM_STATE_PERM_DISABLED"
                8 -> "SIM_STATE_CARD_IO_ERROR"
                9 -> "SIM_STATE_CARD_RESTRICTED"
                10 -> "SIM_STATE_LOADED"
                11 -> "SIM_STATE_PRESENT"
                else -> toString()
            }
        }

        // Shows "label: result", or the thrown exception's class name when the call fails
        private fun TextView.setLabeledText(function: () -> Any, label: String) = runCatching {
            "$label: ${function()}"
        }.getOrElse { "$label: ${it::class.java.simpleName}" }.also { text = it }
    }
}
