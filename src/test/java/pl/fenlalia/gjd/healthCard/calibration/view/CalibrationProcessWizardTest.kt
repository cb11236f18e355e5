package pl.fenlalia.gjd.healthCard.calibration.view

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
import com.google.gson.JsonParser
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
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInitBinding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessInstructionsBinding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep1Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep2Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep3Binding
import pl.fenlalia.gjd.databinding.ZendaRaCalibrationProcessStep4Binding
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.utils.MinutesInfoViewManager
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import settings.CacheWrapper

/**
 * Issue 12 job 12 under the manifest's Application: from the health dashboard's calibration widget through the
 * wizard's steps, the cuff's reference values entered on the third step reach the server as the watch's calibration.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CalibrationProcessWizardTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theWizardSendsTheEnteredReferenceValues() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105100")
        server.markPaid("48600105100")
        val watch = StubTracker(server, account, "350000000005101").apply {
            input("device", """{"imei":"350000000005101","functionalities":["BLOOD_PRESSURE_MEASUREMENT"]}""")
        }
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
        fun <T : Fragment> shown(type: Class<T>): T {
            for (step in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                val fragment = host.childFragmentManager.primaryNavigationFragment
                if (type.isInstance(fragment) && fragment!!.view != null) return type.cast(fragment)!!
                Thread.sleep(20)
            }
            throw AssertionError("${type.simpleName} not shown")
        }

        shown(DashboardHealthCardFragment::class.java).viewBinding.dashboardCalibration.performClick()
        ZendaRaCalibrationProcessInitBinding.bind(shown(CalibrationProcessInitFragment::class.java).requireView())
            .zendaRaInitButton.performClick()
        ZendaRaCalibrationProcessInstructionsBinding.bind(shown(CalibrationProcessInstructionsFragment::class.java).requireView())
            .zendaRaInstructionsButton.performClick()
        ZendaRaCalibrationProcessStep1Binding.bind(shown(CalibrationProcessFirstStepFragment::class.java).requireView())
            .zendaRaStep1Button.performClick()
        ZendaRaCalibrationProcessStep2Binding.bind(shown(CalibrationProcessSecondStepFragment::class.java).requireView())
            .zendaRaStep2Button.performClick()
        with(ZendaRaCalibrationProcessStep3Binding.bind(shown(CalibrationProcessThirdStepFragment::class.java).requireView())) {
            calibrationStep3NpwVersionNumber.value = 124
            calibrationStep3TvVersionNumber.value = 79
            assertEquals(true, calibrationStep3SubmitButton.isEnabled)
            calibrationStep3SubmitButton.performClick()
        }
        ZendaRaCalibrationProcessStep4Binding.bind(shown(CalibrationProcessFourthStepFragment::class.java).requireView())
            .calibrationStep4SubmitButton.performClick()
        shown(CalibrationProcessFinalStepFragment::class.java)

        var sent = ""
        for (step in 0 until 100) {
            sent = watch.read("api/tracker/${watch.id}/health/calibrate/blood-pressure")
            if (sent.contains("systolicPressure")) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val values = JsonParser.parseString(sent).asJsonObject
        assertEquals(listOf(124, 79), listOf(values["systolicPressure"].asInt, values["diastolicPressure"].asInt))
    }
}
