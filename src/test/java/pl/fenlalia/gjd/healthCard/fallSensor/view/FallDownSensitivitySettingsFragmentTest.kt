package pl.fenlalia.gjd.healthCard.fallSensor.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import api.ApiHostHolder
import app.core.NewFeatureInfoHelper
import app.dialogs3.ContactUhDialog
import app.dialogs3.MinutesInfoDialog
import app.zones.ZoneBundleFactory
import localizable.LocalizableProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentFallDownSensitivityInfoBinding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.healthCard.fallSensor.repository.FallDownSensitivityRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import settings.CacheWrapper

/**
 * Issue 13 job 4 under the manifest's Application: the dashboard's way into the fall sensor shows its explanation
 * first, then the watch's level; a level picked on the screen is what the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FallDownSensitivitySettingsFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun thePickedLevelIsKeptOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105300")
        server.markPaid("48600105300")
        val watch = StubTracker(server, account, "350000000005301").apply {
            input("device", """{"imei":"350000000005301","functionalities":["PULSE_MEASUREMENT"]}""")
        }
        // What the watch reports: the sensor on, at the high level
        watch.input("tracker/${watch.id}/doc/fall-down-sensitivity", """{"enable":true,"sensitivity":"2","editable":true}""")
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<CacheWrapper>().cache = account.session
        // What addZoneModule and AppDialogsModule (still in src/pending) bind
        loadKoinModules(module {
            single { ZonesApiRepository(get(), get()) }
            single { ZoneBundleFactory(get()) }
            single { MinutesInfoViewManager(get(), get(), MinutesInfoDialog, ContactUhDialog) }
            single<NewFeatureInfoHelper> {
                object : NewFeatureInfoHelper {
                    override fun createDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent): Dialog =
                        throw UnsupportedOperationException()
                }
            }
        })
        val localizables = GlobalContext.get().get<LocalizableProvider>() as LocalizableDataHolder
        localizables.localizableRepository.synchronizeAllLocalizables().blockingAwait()
        localizables.localizableRepository.allLocalizablesStateChanges().take(1).subscribe()
        localizables.localizableRepository.publishTrackers()
        for (step in 0 until 250) {
            if (localizables.getUnsharedGpsTrackers().any { it.trackerFunctions.isNotEmpty() }) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val screen = Intent(app, DashboardHealthCardActivity::class.java)
            .putExtra("selectedLocalizableIdHolder", TrackerIdHolder(watch.id))
        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java, screen).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment
        val dashboard = shown<DashboardHealthCardFragment>(host)

        // The fall-sensor widget's way
        dashboard.navigator.toFallDownSensor(TrackerIdHolder(watch.id))
        val info = shown<FallDownSensitivityInfoFragment>(host)
        FragmentFallDownSensitivityInfoBinding.bind(info.requireView()).infoButton.performClick()
        val settings = shown<FallDownSensitivitySettingsFragment>(host)
        val buttons = settings.viewBinding
        for (step in 0 until 150) {
            if (buttons.toggleButtonGroup.checkedButtonId == buttons.fourthButton.id) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(buttons.fourthButton.id, buttons.toggleButtonGroup.checkedButtonId)

        buttons.thirdButton.performClick()
        val repository = GlobalContext.get().get<FallDownSensitivityRepository>()
        val tracker = localizables.getGpsTrackerById(watch.id)
        var kept: FallDownSensitivitySettings? = null
        for (step in 0 until 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            kept = repository.getCurrentFallDownSensitivitySettings(tracker).blockingGet().sensitivity
            if (kept == FallDownSensitivitySettings.LOW) break
        }
        assertEquals(FallDownSensitivitySettings.LOW, kept)
    }

    private inline fun <reified T : Fragment> shown(host: NavHostFragment): T {
        for (step in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = host.childFragmentManager.primaryNavigationFragment
            if (fragment is T && fragment.view != null) return fragment
            Thread.sleep(20)
        }
        error("not shown: ${T::class.java.simpleName}, on screen: ${host.childFragmentManager.primaryNavigationFragment}")
    }
}
