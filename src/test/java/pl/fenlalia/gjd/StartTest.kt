package pl.fenlalia.gjd

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore

/**
 * The start command's run, from the manifest's Application and launcher, with no stored session, ends on the
 * first onboarding page or the login screen (StartProgram.Launch checks the screen it ends on).
 */
class StartTest {

    @Test
    fun withoutASessionTheStartEndsOnTheOnboardingOrTheLogin() {
        val result = JUnitCore.runClasses(StartProgram.Launch::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }
}
