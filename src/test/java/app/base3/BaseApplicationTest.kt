package app.base3

import com.google.firebase.FirebaseApp
import localization.LocalizationUnscheduler
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The start's first step: the application base's onCreate keeps the instance and starts Koin with its modules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplicationTest.App::class)
class BaseApplicationTest {

    class App : BaseApplication()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onCreateStartsKoinWithTheBaseModules() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApplication.getInstance())
        val koin = GlobalContext.get()
        assertSame(FirebaseApp.getInstance(), koin.get<FirebaseApp>())
        assertSame(LocalizationUnscheduler, koin.get<LocalizationUnscheduler>())
    }
}
