package pl.fenlalia.gjd.di

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import scopes.AppModulesTest

/** A screen started for a watch reads the watch's id from its intent; one started without it gets tracker 0. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppModulesTest.App::class)
class NavigationArgsModuleTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theSelectedTrackerComesFromTheIntent() {
        val koin = GlobalContext.get()
        val started = Intent().putExtra("selectedLocalizableIdHolder", TrackerIdHolder(42))
        assertEquals(TrackerIdHolder(42), koin.get<TrackerIdHolder> { parametersOf(started) })
        assertEquals(TrackerIdHolder(0), koin.get<TrackerIdHolder> { parametersOf(Intent()) })
    }
}
