package pl.fenlalia.gjd.rateApp.viewModel

import android.os.Looper
import api.ApiHostHolder
import com.google.android.gms.maps.model.LatLng
import localizable.LocalizableProvider
import login.action.ActionLoginAndActivateState
import login.action.ActivateGiftIntent
import login.action.CheckIsItFirstAccurateLocationIntent
import login.action.VerificationNokState
import login.action.VerificationOkState
import org.junit.Assert.assertEquals
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.gjd.rateApp.data.Gift
import pl.fenlalia.gjd.rateApp.data.RateAppPath
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker
import rate.app.CheckLocationData

/**
 * Rating the app, under the manifest's Application: the only watch's first accurate location offers the gift
 * (the server stand-in confirms it), and activating it records the gifts and goes on to login-and-activate.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateAppViewModelTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun firstAccurateLocationOffersTheGiftAndActivatingItRecordsIt() {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101600")
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        val watch = StubTracker(server, account, "350000001016001")
        val holder = watch.localizables()
        loadKoinModules(module { single { holder } bind LocalizableProvider::class })
        val viewModel = GlobalContext.get().get<RateAppViewModel>()

        viewModel.setupCampaign("first-location", RateAppPath.SOFT_LONG)
        viewModel.handleIntent(CheckIsItFirstAccurateLocationIntent(
            CheckLocationData(watch.id, null, LatLng(52.23, 21.01), LocationSource.GPS)))
        awaitState(viewModel, VerificationNokState.INSTANCE)

        viewModel.handleIntent(ActivateGiftIntent(listOf(Gift("A month free", "PACKAGE_DAYS", "STAR", "30"))))
        awaitState(viewModel, VerificationOkState.INSTANCE)

        assertEquals(ActionLoginAndActivateState.INSTANCE, viewModel.events.value)
        assertEquals("""{"firstAccurate":false}""", watch.read("api/awards/campaign/first-location/award-availability"))
    }

    private fun awaitState(viewModel: RateAppViewModel, state: Any) {
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.viewState.value!!.giftState != state && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(state, viewModel.viewState.value!!.giftState)
    }
}
