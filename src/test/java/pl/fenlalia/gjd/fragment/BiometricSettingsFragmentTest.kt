package pl.fenlalia.gjd.fragment

import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import pl.fenlalia.gjd.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BiometricSettingsFragmentTest {

    @Test
    fun switchStoresItsChoiceAndLoginSwitchNeedsBiometrics() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val fragment = BiometricSettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Without usable biometrics the login switch is taken away.
        assertNull(fragment.findPreference<SwitchPreference>(activity.getString(R.string.key_biometric_login)))
        fragment.findPreference<SwitchPreference>(activity.getString(R.string.key_biometric_sos))!!.performClick()
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_biometric_sos", false))
    }
}
