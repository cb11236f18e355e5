package pl.fenlalia.gjd.galveTro

import android.app.Activity
import app.api2.MemberApi
import app.core.KoinServiceProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Locating this phone, from the program's start: with locating this phone switched on in the remote config, an account
 * whose own phone holds precise locating while area locating is off logs in; the login turns precise locating off at
 * the server and stops this phone's locating. The login decides from the children it already holds, so it is the
 * program opened again from the launcher, its session kept, that does it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PreciseLocatingAtLoginTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun preciseLocatingLeftOnWithoutAreaLocatingIsTurnedOffAtTheLogin() {
        val account = StubAccount(stub.server, "48600101830")
        // This phone activated for precise locating, as turning it on sends it; area locating not granted
        account.activateThisPhone()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("galveTroEnabled" to true))

        val map = MainMapStart.loggedIn(account)
        val agreements = GlobalContext.get().get<MemberApi>()
        assertTrue(agreements.getAgreements().blockingGet().isPreciseLocationActive)
        // The login reads the children it already holds: the program opened again from the launcher, its session kept
        MainMapStart.await(map) { (map.localizableProvider.value as LocalizableDataHolder).localizableRepository.childTrackers.any { it.isMyPhone() } }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()

        // The login done, the splash starts the main map (the first map may start its own screens meanwhile)
        MainMapStart.await(splash) { generateSequence { shadowOf(splash).nextStartedActivityForResult }.any { it.intent.component?.className == MainMapActivity::class.java.name } }
        assertFalse(agreements.getAgreements().blockingGet().isPreciseLocationActive)
        assertFalse(GlobalContext.get().get<KoinServiceProvider>().locationService.isPreciseLocatingEnabled)
    }
}
