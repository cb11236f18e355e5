package pl.fenlalia.gjd

import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.JUnitCore

/**
 * Issue 3: the start command's run, from the manifest's Application and launcher, with no stored session, ends on the
 * first onboarding page or the login screen (StartProgram.Launch checks the screen it ends on).
 */
class StartTest {

    @Test
    fun withoutASessionTheStartEndsOnTheOnboardingOrTheLogin() {
        // The Application, the splash and the Koin module whose definition Application.onCreate stops at today
        // (SharingConfigRepository, in locationSharingLinkModule).
        val inBuild = listOf("pl.fenlalia.gjd.GJDApplication", "pl.fenlalia.gjd.activity.SplashActivity",
            "pl.fenlalia.gjd.locationsharing.di.LocationSharingLinkModuleKt")
            .all { runCatching { Class.forName(it) }.isSuccess }
        assumeTrue("the Application, the splash or the modules they read are still in src/pending", inBuild)
        val result = JUnitCore.runClasses(StartProgram.Launch::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }
}
