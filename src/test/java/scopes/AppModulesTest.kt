package scopes

import android.os.Bundle
import app.base3.BaseApplication
import app.core.KoinServiceProvider
import app.core.TestKeyStore
import app.core.VipPreferences
import app.di4.UserScopes
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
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
import referrer.InstallReferrerListener
import referrer.ReferrerChecker
import referrer.ReferrerProvider

/**
 * Koin started with the app's module lists gives what the start reads first: the user scope, the device
 * preferences in it (kept until logout renews the scope), the VIP flag and the install referrer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppModulesTest.App::class)
class AppModulesTest {

    class App : BaseApplication() {
        override fun getKoinModules() = super.getKoinModules() + AppModules.baseModules + AppModules.dataModules +
            AppModules.domainModules + AppModules.repositoryModules + AppModules.presentationModules + AppModules.featureModules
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

    /** The referrer the install-referrer service gives is kept for later starts; an empty one is marked as asked. */
    @Test
    fun theInstallReferrerIsKeptForLaterStarts() {
        TestKeyStore.install()
        val koin = GlobalContext.get()
        koin.get<UserScopes>().getUserScope()
        val checker = koin.get<ReferrerProvider>() as ReferrerChecker
        fun serviceAnswers(referrer: String) = InstallReferrerListener(checker, object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) = Unit
            override fun endConnection() = Unit
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
        }).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)

        serviceAnswers("utm_source=shop")
        assertEquals("utm_source=shop", checker.referrer)
        assertEquals("utm_source=shop", koin.get<KoinServiceProvider>().deviceService.referrer)

        serviceAnswers("")
        assertEquals("referrer_checked_already_and_empty", checker.devicePreferences.referrer)
    }
}
