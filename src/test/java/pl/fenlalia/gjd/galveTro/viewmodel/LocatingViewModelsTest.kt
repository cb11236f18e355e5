package pl.fenlalia.gjd.galveTro.viewmodel

import android.os.Looper
import api.ApiHostHolder
import app.galvetro.state2.ActivateAreaLocalizingSmsDataIntent
import app.galvetro.state2.AreaLocalizingSmsDataUnavailableEvent
import app.galvetro.state2.IntentActivateAction
import app.galvetro.state2.IntentDisablePreciseLocating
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
 * Issue 16 job 2, under the manifest's Application and galveTroModule, logged in at the server stand-in: the
 * locating view models of GalveTroActivity's scope turn precise locating of this phone off and on, and ask for
 * the SMS that turns area locating on (the stand-in records the agreement and sends no SMS text).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocatingViewModelsTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun preciseLocatingOffAndOnAndAreaLocatingAgreement() {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101700")
        val koin = GlobalContext.get()
        koin.get<ApiHostHolder>().apiHost = account.session
        // What mainMapModule (src/pending) binds as MainMapCoordinator
        loadKoinModules(module { single { MainMapUpdateEventsController() } })
        val scope = koin.createScope<GalveTroActivity>()
        val precise = scope.get<PreciseLocatingViewModel>()

        precise.handleIntent(IntentDisablePreciseLocating)
        await { precise.viewState.value!!.preciseSettingsViewState is LocatingDisabledViewState }
        precise.handleIntent(IntentActivateAction)
        await { precise.viewState.value!!.preciseSettingsViewState == LocatingEnabledViewState.instance }
        assertTrue(koin.get<GalveTroRepository>().getMyPhoneLocationData().blockingGet().isPreciseLocationActive)

        val area = scope.get<AreaLocatingViewModel>()
        area.processIntent(ActivateAreaLocalizingSmsDataIntent)
        await { area.events.value != null }
        assertEquals(AreaLocalizingSmsDataUnavailableEvent, area.events.value)
        assertEquals("area-agreement grant 48600101700", server.commands().last())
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
