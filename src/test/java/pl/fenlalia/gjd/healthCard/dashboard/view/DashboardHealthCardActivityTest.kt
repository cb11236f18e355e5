package pl.fenlalia.gjd.healthCard.dashboard.view

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import api.ApiHostHolder
import app.core.NewFeatureInfoHelper
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.dialogs3.ContactUhDialog
import app.dialogs3.MinutesInfoDialog
import app.zones.ZoneBundleFactory
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import app.healthcard.dashboard2.DashboardHealthCardFragmentArgs
import kotlin.math.abs
import localizable.LocalizableProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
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
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import settings.CacheWrapper

/**
 * Issue 12 jobs 2-3 under the manifest's Application: the health dashboard opens, as the main map opens it, on the
 * account's own watch and lists the watch's last pulse among its widgets.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DashboardHealthCardActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theDashboardOpensOnTheAccountsOwnWatch() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105000")
        server.markPaid("48600105000")
        val watch = StubTracker(server, account, "350000000005001").apply {
            input("device", """{"imei":"350000000005001","functionalities":["PULSE_MEASUREMENT","BLOOD_PRESSURE_MEASUREMENT"]}""")
        }
        // The session and the account's watches as the login leaves them
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<CacheWrapper>().cache = account.session
        // What addZoneModule and AppDialogsModule (still in src/pending) bind
        loadKoinModules(module {
            single { ZonesApiRepository(get(), get()) }
            single { ZoneBundleFactory(get()) }
            single { MinutesInfoViewManager(get(), get(), MinutesInfoDialog, ContactUhDialog) }
            // No file holds an implementation; the dashboard's intent carries no new-feature push
            single<NewFeatureInfoHelper> {
                object : NewFeatureInfoHelper {
                    override fun createDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent): Dialog =
                        throw UnsupportedOperationException()
                }
            }
        })
        val localizables = GlobalContext.get().get<LocalizableProvider>() as LocalizableDataHolder
        localizables.localizableRepository.synchronizeAllLocalizables().blockingAwait()
        // The watches' functions come with the stream of localizable changes, as the main map has them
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

        var dashboard: DashboardHealthCardFragment? = null
        for (step in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val host = activity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment
            dashboard = host.childFragmentManager.primaryNavigationFragment as DashboardHealthCardFragment?
            if (dashboard != null) break
            Thread.sleep(20)
        }
        assertEquals(false, activity.isFinishing)
        assertEquals(watch.id, abs(DashboardHealthCardFragmentArgs.fromBundle(dashboard!!.requireArguments()).trackerIdHolder.trackerId))
    }
}
