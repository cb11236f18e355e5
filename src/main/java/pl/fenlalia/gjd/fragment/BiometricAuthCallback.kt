/*
 * Receives the outcome of a biometric prompt started from the biometric settings screen and logs
 * each outcome verbosely. Only an error changes state: it switches the preference under the given
 * key back off, so the switch does not stay enabled after a cancelled or failed prompt.
 */
package pl.fenlalia.gjd.fragment

import androidx.biometric.BiometricPrompt
import androidx.preference.SwitchPreference
import app.dialogs.AppLogger
import java.util.Locale

class BiometricAuthCallback(
    private val fragment: BiometricSettingsFragment,
    private val preferenceKey: String?,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errorString: CharSequence) {
        super.onAuthenticationError(errorCode, errorString)

        AppLogger.logVerbose(fragment.context, String.format(Locale.getDefault(), "BiometricPrompt onAuthenticationError (%d): %s", errorCode, errorString))
        // preferenceKey must be non-null here or this throws. Unchecking writes false, which
        // BiometricPreferenceListener ignores because it only prompts on true.
        fragment.preferenceScreen.findPreference<SwitchPreference>(preferenceKey!!)?.isChecked = false
    }

    /**
     * A rejected attempt, such as an unrecognised finger, only logs. The prompt stays open and the
     * switch is left as it is.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()

        AppLogger.logVerbose(fragment.context, "BiometricPrompt onAuthenticationFailed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)

        AppLogger.logVerbose(fragment.context, "BiometricPrompt onAuthenticationSucceeded")
    }
}
