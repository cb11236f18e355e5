/*
 * Starts a biometric prompt whenever the biometric login preference changes to true, so turning
 * that switch on requires authenticating. BiometricAuthCallback handles the outcome.
 */
package pl.fenlalia.gjd.fragment

import android.content.SharedPreferences
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import pl.fenlalia.gjd.R

class BiometricPreferenceListener(private val fragment: BiometricSettingsFragment) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Changes can arrive while the fragment is detached; without this check requireContext and
        // getString would throw.
        if (fragment.isAdded) {
            // Turning the switch off, including the reset done by the callback, reads false here
            // and starts no prompt.
            if (key == fragment.getString(R.string.key_biometric_login) && sharedPreferences.getBoolean(key, false)) {
                val biometricPrompt = BiometricPrompt(
                    fragment,
                    ContextCompat.getMainExecutor(fragment.requireContext()),
                    BiometricAuthCallback(fragment, key)
                )

                biometricPrompt.authenticate(
                    BiometricPrompt.PromptInfo.Builder().setTitle(fragment.context!!.getString(R.string.dialog_biometric_title))
                        .setNegativeButtonText(fragment.getString(R.string.common_cancel)).build()
                )
            }
        }
    }
}
