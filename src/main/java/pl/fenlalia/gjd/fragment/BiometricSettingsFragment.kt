/*
 * Shows the biometric settings screen from an XML resource and tints the icons of five of its
 * preferences with the theme's colorOnSecondary. It hides the login switch when the device cannot
 * authenticate with a strong or weak biometric. While the fragment lives, a
 * BiometricPreferenceListener stays registered, so switching login on triggers an authentication
 * prompt. The listener is created in onCreatePreferences and unregistered in onDestroy.
 */
package pl.fenlalia.gjd.fragment

import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.compose.runtime.internal.StabilityInferred
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import app.dialogs.ThemeAttrs
import pl.fenlalia.gjd.R

@StabilityInferred(parameters = 0)
class BiometricSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Kept so the same instance can be unregistered later. SharedPreferences holds listeners only
     * weakly, so this field also keeps the listener alive.
     */
    private var preferenceListener: BiometricPreferenceListener? = null

    private fun tintPreferenceIcon(stringId: Int) {
        // A key missing from the screen, or a preference without an icon, is skipped silently.
        preferenceManager.findPreference<Preference>(getString(stringId))?.icon?.apply { setTint(ThemeAttrs.getThemeColor(R.attr.colorOnSecondary, requireContext())) }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_devic_biometric, rootKey)

        tintPreferenceIcon(R.string.key_biometric_details)
        tintPreferenceIcon(R.string.key_biometric_sos)
        tintPreferenceIcon(R.string.key_biometric_login)
        tintPreferenceIcon(R.string.key_biometric_navigation)
        tintPreferenceIcon(R.string.key_biometric_profile_change)

        preferenceListener = BiometricPreferenceListener(this@BiometricSettingsFragment)
        // onDestroy unregisters from the default shared preferences, so this relies on the screen
        // using that same preferences instance.
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(preferenceListener)

        // If checking the biometric capability throws, the login switch simply stays on the
        // screen.
        try {
            val biometricManager = BiometricManager.from(requireContext())
            // Any result other than BIOMETRIC_SUCCESS, for example no enrolled biometrics or no
            // hardware, removes only the login switch.
            if (biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
                val biometricLoginPreference = preferenceScreen.findPreference<Preference>(getString(R.string.key_biometric_login))
                biometricLoginPreference?.also {
                    preferenceScreen.removePreference(it)
                }
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the field makes a repeated onDestroy do nothing.
        preferenceListener?.also {
            PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(it)
            preferenceListener = null
        }
    }
}
