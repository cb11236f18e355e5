package scopes

import app.base3.BaseApplication
import app.core.KoinServiceProvider
import app.core.TestKeyStore
import app.core.VipPreferences
import app.di4.UserScopes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Koin started with the app's module lists gives what the start reads first: the user scope, the device
 * preferences in it (kept until logout renews the scope) and the VIP flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppModulesTest.App::class)
class AppModulesTest {

    class App : BaseApplication() {
        override fun getKoinModules() = super.getKoinModules() + AppModules.baseModules + AppModules.dataModules +
            AppModules.domainModules + AppModules.presentationModules + AppModules.featureModules
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun devicePreferencesComeFromTheUserScope() {
        TestKeyStore.install()
        val koin = GlobalContext.get()
        koin.get<UserScopes>().getUserScope()
        val settings = koin.get<KoinServiceProvider>().deviceService
        settings.imageHelperVersion = 1
        assertSame(settings, koin.get<KoinServiceProvider>().deviceService)
        assertFalse(koin.get<VipPreferences>().wasVip as Boolean)

        // logout closes the user scope and opens a new one: new preferences over the same stored values
        UserScopes.getUserScope().close()
        UserScopes.getUserScope()
        val renewed = koin.get<KoinServiceProvider>().deviceService
        assertNotSame(settings, renewed)
        assertEquals(1, renewed.imageHelperVersion)
    }
}
