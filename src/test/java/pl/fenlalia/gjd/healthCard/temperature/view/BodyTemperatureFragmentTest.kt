package pl.fenlalia.gjd.healthCard.temperature.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import api.ApiHostHolder
import app.core.AppPreferences
import app.core.NewFeatureInfoHelper
import app.di4.UserScopes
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
import pl.fenlalia.gjd.databinding.BodyTemperatureFragmentBinding
import pl.fenlalia.gjd.databinding.WidgetMeasurementResultBinding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import settings.CacheWrapper

/**
 * Issue 13 job 2 under the manifest's Application: the dashboard's way into the body temperature shows the watch's
 * last temperature; "measure now" on the online watch asks it to measure.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BodyTemperatureFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theLastTemperatureIsShownAndMeasuringAsksTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105500")
        server.markPaid("48600105500")
        val watch = StubTracker(server, account, "350000000005501").apply {
            input("device", """{"imei":"350000000005501","functionalities":["BODY_TEMPERATURE_MEASUREMENT"]}""")
        }
        val id = watch.id
        watch.input("tracker/$id", """{"currentStatus":{"trackerId":$id,"online":true,"poweredOn":true}}""")
        watch.input("tracker/$id/doc/health-settings", """{"bodyTemperatureMin":35.5,"bodyTemperatureMax":37.5}""")
        watch.input("tracker/$id/measurement/body-temperature",
            """{"bodyTemperature":36.6,"measurementDate":"2026-12-14T09:30:00","measurementInProgress":false}""")
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<CacheWrapper>().cache = account.session
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showTemperatureInfoScreen = false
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
            .putExtra("selectedLocalizableIdHolder", TrackerIdHolder(id))
        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java, screen).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment

        // The temperature widget's way
        shown<DashboardHealthCardFragment>(host).navigator.toBodyTemperatureFragment(TrackerIdHolder(id))
        val temperature = BodyTemperatureFragmentBinding.bind(shown<BodyTemperatureFragment>(host).requireView())
        val result = WidgetMeasurementResultBinding.bind(temperature.measurementResultWidget.getChildAt(0))
        for (step in 0 until 150) {
            if (temperature.measurementResultWidget.visibility == View.VISIBLE && result.titleTextView.text.isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("36.6", result.titleTextView.text.toString())

        temperature.measureStartButton.performClick()
        for (step in 0 until 150) {
            if (server.commands().isNotEmpty()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("measure-body-temperature $id"), server.commands())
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
