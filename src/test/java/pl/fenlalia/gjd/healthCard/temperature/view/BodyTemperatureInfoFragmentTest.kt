package pl.fenlalia.gjd.healthCard.temperature.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
 * Issue 13 job 2 under the manifest's Application: the first way into the body temperature opens its info screen;
 * "don't show again" and closing it lead back to the temperature, and the info screen stays put away.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BodyTemperatureInfoFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theInfoScreenOpensFirstAndStaysAwayOnceDismissed() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105700")
        server.markPaid("48600105700")
        val watch = StubTracker(server, account, "350000000005701").apply {
            input("device", """{"imei":"350000000005701","functionalities":["BODY_TEMPERATURE_MEASUREMENT"]}""")
        }
        val id = watch.id
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<CacheWrapper>().cache = account.session
        val preferences = UserScopes.getUserScope().get<AppPreferences>()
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
        val info = shown<BodyTemperatureInfoFragment>(host)
        val infoScreen = (info.requireView() as ViewGroup).getChildAt(0) as RootForTest
        fun click(node: (SemanticsNode) -> Boolean) {
            shadowOf(Looper.getMainLooper()).idle()
            infoScreen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first(node)
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // "Don't show again", then the close button
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        click { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == app.getString(R.string.temperature_info_close_button) }

        shown<BodyTemperatureFragment>(host)
        assertEquals(false, preferences.showTemperatureInfoScreen)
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
