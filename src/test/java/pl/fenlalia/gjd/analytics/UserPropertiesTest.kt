package pl.fenlalia.gjd.analytics

import app.core.TestKeyStore
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.GJDApplication
import referrer.FirebaseReferrerHolder

/**
 * The manifest's application started: a user property the app sets goes to Firebase Analytics and into the one holder
 * that the start's referrer step and logout share; clearing the user data empties the stored properties.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserPropertiesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aUserPropertyReachesFirebaseAndIsClearedWithTheUserData() {
        // The host has no AndroidKeyStore, which the start's encrypted preferences need: the test's one goes first.
        TestKeyStore.install()
        // onCreate runs as far as it gets (the AppsFlyer SDK's licence-check classes aren't served yet); the user-data
        // holder is in use from its referrer step on, long before that.
        runCatching { RuntimeEnvironment.getApplication() }
        val app = GJDApplication.instance
        val changer = KoinJavaComponent.get<FirebaseReferrerHolder>(FirebaseReferrerHolder::class.java).firebaseUserChanger
        assertSame(changer, GJDApplication.userDataHolder.value)

        changer.setUserProperty("user_flow", "login")
        assertEquals("login", FirebaseAnalytics.getInstance(app).userProperties["user_flow"])

        (changer as FirebaseUserDataHolder).saveUserProperties()
        val stored = app.getFileStreamPath("pl-locon-gjd-USER_PROPERITES_FILE")
        assertTrue(stored.readText().contains("user_flow"))
        GJDApplication.userDataHolder.value.clearUserData()
        assertFalse(stored.readText().contains("user_flow"))
    }
}
