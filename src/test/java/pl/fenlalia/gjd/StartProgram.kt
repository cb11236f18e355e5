package pl.fenlalia.gjd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.TestKeyStore
import app.server.ServerSetting
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.w3c.dom.Element
import pl.fenlalia.gjd.stubserver.StubServer

/**
 * The start command (README): runs the program with Robolectric as its host. It creates the Application that the
 * manifest names, launches the activity that the manifest marks MAIN/LAUNCHER, follows the activities that it
 * starts, saves the screen that shows as target/start-screen.png and prints the texts on it.
 * Run: mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
class StartProgram {

    @Test
    fun start() {
        val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(File("src/main/AndroidManifest.xml")).documentElement
        val ns = "http://schemas.android.com/apk/res/android"
        val pkg = manifest.getAttribute("package")
        fun full(name: String) = if (name.startsWith(".")) pkg + name else name
        val application = (manifest.getElementsByTagName("application").item(0) as Element).getAttributeNS(ns, "name")
        val activities = manifest.getElementsByTagName("activity")
        val launcher = (0 until activities.length).map { activities.item(it) as Element }.firstOrNull { activity ->
            val text = activity.getElementsByTagName("*").let { all -> (0 until all.length).map { (all.item(it) as Element).getAttributeNS(ns, "name") } }
            "android.intent.action.MAIN" in text && "android.intent.category.LAUNCHER" in text
        }?.getAttributeNS(ns, "name") ?: return fail("The manifest marks no activity MAIN/LAUNCHER.")
        for (name in listOf(full(application), full(launcher))) {
            try {
                Class.forName(name)
            } catch (e: ClassNotFoundException) {
                return fail("$name is not in the build yet (it is still in src/pending): the program can't start.")
            }
        }
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue("the program did not start", result.wasSuccessful())
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @LazyApplication(LazyApplication.LazyLoad.ON)
    class Launch {
        // The app's server: the stand-in of stubs/, on a free loopback port, through the app's server setting.
        private val server = StubServer().start()

        @After
        fun tearDown() {
            stopKoin()
            server.stop()
        }

        @Test
        fun launch() {
            // The host has no AndroidKeyStore, which the app's encrypted preferences need from Application.onCreate
            // on: the test-only one stands in for it before the Application is made.
            TestKeyStore.install()
            ServerSetting.baseUrl = server.baseUrl()
            println("Server: the stand-in at ${server.baseUrl()}")
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            var hops = 0
            while (intent != null && hops++ < 10) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                println("Started: ${cls.name}")
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                // Ten seconds of the program's time, in steps that let work done on other threads (animations
                // loading, requests) come back to the main thread.
                repeat(50) {
                    Thread.sleep(20)
                    // A device lays its windows out again on its own (insets, images loaded late); the host only when
                    // asked, and the splash waits for such a pass before it uncovers the onboarding.
                    activity!!.window.decorView.requestLayout()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                }
                intent = shadowOf(activity).nextStartedActivity
                    ?: shadowOf(app).nextStartedActivity
            }
            val root = activity!!.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Showing: ${activity.javaClass.name}, saved as ${png.absolutePath}")
            printTexts(root)
            val onboarding = root.findViewById<View>(R.id.onboardingViewPager)
            assertTrue("the start ends on ${activity.javaClass.name}, neither the onboarding nor the login",
                onboarding?.isShown == true || activity.javaClass.name.startsWith("pl.fenlalia.gjd.login."))
        }

        private fun printTexts(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("Text: ${view.text}")
            if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
