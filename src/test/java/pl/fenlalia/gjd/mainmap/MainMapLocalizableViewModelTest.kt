package pl.fenlalia.gjd.mainmap

import android.os.Looper
import app.map.RefreshLocalizableSelectionIntent
import app.map.RefreshLocalizablesIntent
import app.map.SelectLocalizableEvent
import app.session.SessionChanger
import map.SynchronizedViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.GpsTracker
import usecases.UnbindSharedDeviceRepository

/**
 * Issue 8 job 1, under the manifest's Application: the main map's localizables view model synchronizes the account's
 * children and watches from the server stand-in through the app's own repository, then selects the account's watch.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapLocalizableViewModelTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theAccountsWatchIsSynchronizedAndSelected() {
        val account = StubAccount(server, "48600100800")
        val watch = StubTracker(server, account, "350000000000081")
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<SessionChanger>().changeSession(account.session).blockingAwait()
        val viewModel = MainMapLocalizableViewModel(koin.get(), UnbindSharedDeviceRepository(koin.get()), koin.get(),
            koin.get(), koin.get(), koin.get())

        viewModel.onIntent(RefreshLocalizablesIntent.INSTANCE)
        await { viewModel.viewState.value == SynchronizedViewState }
        viewModel.onIntent(RefreshLocalizableSelectionIntent.INSTANCE)
        await { viewModel.stateLiveData.value != null }

        val selected = (viewModel.stateLiveData.value as SelectLocalizableEvent).localizable
        assertEquals(watch.id, (selected as GpsTracker).serverId)
        assertEquals(listOf(selected), viewModel.localizableRepository.getLocalizables())
    }

    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
