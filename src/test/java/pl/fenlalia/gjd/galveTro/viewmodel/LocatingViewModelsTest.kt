package pl.fenlalia.gjd.galveTro.viewmodel

import android.os.Looper
import android.os.PowerManager
import app.galvetro.state2.AttemptToEnablePreciseLocatingIntent
import app.galvetro.state2.GetMyPhoneLocationDataIntent
import app.galvetro.state2.LocatingInactiveViewState
import app.galvetro.state2.LocationSettingsDisabled
import app.galvetro.state2.LocationSettingsEnabled
import app.galvetro.state2.NavigateToPermissionsViewMessage
import app.galvetro.state2.RegisterSendMyPhoneLocationMessage
import app.galvetro.state2.ShowAreaLocatingEnablingDialogEvent
import app.galvetro.state2.ShowCantDeactivateAreaLocatingDialogEvent
import app.galvetro.state2.ShowLocatingDisabledDialogEvent
import app.galvetro.state2.UnregisterSendMyPhoneLocationEvent
import galvetro.PermissionsHelper
import org.junit.Assert.assertFalse
import api.ApiHostHolder
import app.galvetro.state2.ActivateAreaLocalizingSmsDataIntent
import app.galvetro.state2.DisableAreaLocatingIntent
import app.galvetro.state2.SendSmsEvent
import app.galvetro.state2.IntentDisablePreciseLocating
import app.galvetro.model.AreaLocalizingSms
import com.google.gson.Gson
import app.galvetro.state2.LocatingDisabledViewState
import app.galvetro.state2.LocatingEnabledViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.mainmap.MainMapUpdateEventsController
import pl.fenlalia.gjd.stubserver.StubAccount

/**
 * Locating this phone, under the manifest's Application and galveTroModule, logged in at the server stand-in: the
 * locating view models of GalveTroActivity's scope take the intents the settings screen's switches send. Area
 * locating first (its enabling dialog, then the agreement at the stand-in, which gives no SMS text, and the switch on;
 * turning it off gives the SMS to send and the switch off; then on again); precise
 * locating of this phone asks for the permissions, then turns on and starts the location sending; area locating
 * can't be turned off while it is on; turning it off stops the sending and shows the "locating off" dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocatingViewModelsTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun areaThenPreciseLocatingOnThenOffFromTheSettingsIntents() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101700")
        val koin = GlobalContext.get()
        koin.get<ApiHostHolder>().apiHost = account.session
        // What mainMapModule (src/pending) binds as MainMapCoordinator
        loadKoinModules(module { single { MainMapUpdateEventsController() } })
        val scope = koin.createScope<GalveTroActivity>()
        val settings = scope.get<GalveTroSettingsViewModel>()
        val precise = scope.get<PreciseLocatingViewModel>()
        val area = scope.get<AreaLocatingViewModel>()
        val preciseEvents = mutableListOf<Any>()
        val areaEvents = mutableListOf<Any>()
        precise.viewEvents.observeForever { preciseEvents.add(it) }
        area.events.observeForever { areaEvents.add(it) }
        precise.observeMyPhoneLocationData()
        area.observeMyPhoneLocationData()
        settings.processIntent(GetMyPhoneLocationDataIntent.instance)
        await { precise.viewState.value!!.preciseSettingsViewState == LocatingInactiveViewState.instance }
        assertEquals(LocatingDisabledViewState(), area.viewState.value!!.areaSettingsViewState)

        area.processIntent(LocationSettingsEnabled)
        await { areaEvents.isNotEmpty() }
        assertEquals(ShowAreaLocatingEnablingDialogEvent, areaEvents.removeAt(0))
        area.processIntent(ActivateAreaLocalizingSmsDataIntent)
        await { area.viewState.value!!.areaSettingsViewState == LocatingEnabledViewState.instance }
        assertEquals("area-agreement grant 48600101700", server.commands().last())
        // Off, with the SMS to send, and on again
        area.processIntent(DisableAreaLocatingIntent)
        await { area.viewState.value!!.areaSettingsViewState == LocatingDisabledViewState() }
        assertTrue(areaEvents.single() is SendSmsEvent)
        area.processIntent(ActivateAreaLocalizingSmsDataIntent)
        await { area.viewState.value!!.areaSettingsViewState == LocatingEnabledViewState.instance }

        settings.processIntent(GetMyPhoneLocationDataIntent.instance)
        await { precise.viewState.value!!.preciseSettingsViewState == LocatingDisabledViewState(false) }
        precise.handleIntent(AttemptToEnablePreciseLocatingIntent.instance)
        await { preciseEvents.isNotEmpty() }
        assertEquals(NavigateToPermissionsViewMessage(true), preciseEvents.removeAt(0))

        shadowOf(app).grantPermissions(*koin.get<PermissionsHelper>().permissions.toTypedArray())
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        precise.handleIntent(AttemptToEnablePreciseLocatingIntent.instance)
        await { precise.viewState.value!!.preciseSettingsViewState == LocatingEnabledViewState.instance }
        assertEquals(listOf<Any>(RegisterSendMyPhoneLocationMessage.instance), preciseEvents)
        assertTrue(koin.get<GalveTroRepository>().getMyPhoneLocationData().blockingGet().isPreciseLocationActive)

        areaEvents.clear()
        area.processIntent(LocationSettingsDisabled)
        await { areaEvents.isNotEmpty() }
        assertEquals(ShowCantDeactivateAreaLocatingDialogEvent.instance, areaEvents.single())

        preciseEvents.clear()
        precise.handleIntent(IntentDisablePreciseLocating)
        await { preciseEvents.size == 2 }
        assertEquals(
            listOf<Any>(UnregisterSendMyPhoneLocationEvent.instance, ShowLocatingDisabledDialogEvent.instance),
            preciseEvents
        )
        assertEquals(LocatingInactiveViewState.instance, precise.viewState.value!!.preciseSettingsViewState)
        assertFalse(koin.get<GalveTroRepository>().getMyPhoneLocationData().blockingGet().isPreciseLocationActive)
    }

    /** The SMS to send names a number with its country code, as the server gives it; the number is read whole. */
    @Test
    fun anSmsNumberWithItsCountryCodeIsReadWhole() {
        RuntimeEnvironment.getApplication()
        val sms = GlobalContext.get().get<Gson>().fromJson("""{"msisdn":48600101700,"smsContent":"STOP"}""", AreaLocalizingSms::class.java)
        assertEquals("48600101700", sms.msisdn)
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
