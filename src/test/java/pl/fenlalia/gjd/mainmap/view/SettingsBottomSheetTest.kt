package pl.fenlalia.gjd.mainmap.view

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import app.analytics.FeatureFlags
import app.core.AppPreferences
import app.core.TestKeyStore
import app.di4.UserScopes
import com.google.android.gms.maps.GoogleMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.di.SharedPreferencesModuleHolder

/** The main map's options sheet sets the map type and the map options in the user's preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsBottomSheetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestKeyStore.install()
        startKoin { androidContext(app); modules(SharedPreferencesModuleHolder.module, module { single { FeatureFlags() } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theOptionsSheetStoresTheMapTypeAndTheMapOptions() {
        val preferences = UserScopes.getUserScope().get<AppPreferences>()
        val sheet = SettingsBottomSheet(ContextThemeWrapper(app, R.style.Theme_App))
        fun check(id: Int) = sheet.findViewById<CompoundButton>(id)!!

        // Opened from the map's options button, closed again by a second press
        assertFalse(sheet.isExpanded())
        sheet.toggleExpanded()
        assertTrue(sheet.isExpanded())

        // The satellite (hybrid) map, then the normal map again
        check(R.id.optionTwo).isChecked = true
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, preferences.mapType)
        check(R.id.optionOne).isChecked = true
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, preferences.mapType)

        // Zones and accuracy circles are shown by default; the switches hide them, and "my location" turns on
        check(R.id.notifySwitch).isChecked = false
        check(R.id.soundSwitch).isChecked = false
        check(R.id.vibrateSwitch).isChecked = true
        assertFalse(preferences.settingsPlacesVisible)
        assertFalse(preferences.settingsAccuracyCircleVisible)
        assertTrue(preferences.settingsMyLocalization)

        // The map's own "my location" off switch unchecks it again
        sheet.uncheckSwitch()
        assertFalse(preferences.settingsMyLocalization)
    }
}
