package pl.fenlalia.gjd.databinding

import app.di4.UserScopes
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.R

/** Under the manifest's Application with the user scope open: custom views (the main map's) read its Koin when built. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BindingLayoutsTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEachBoundView() {
        RuntimeEnvironment.getApplication()
        GlobalContext.get().get<UserScopes>().getUserScope()
        val names = listOf("pl.fenlalia.gjd.databinding", "pl.fenlalia.androidutils.databinding").flatMap { pkg ->
            File("target/classes/" + pkg.replace('.', '/')).list()!!
                .filter { it.endsWith("Binding.class") }.map { pkg + "." + it.removeSuffix(".class") }
        }
        val failures = names.mapNotNull { name ->
            val binding = Class.forName(name)
            // Each inside an activity of its own, as the screens inflate them: layouts that host a fragment (nav
            // hosts) need its manager, and the fragments of one layout are no other's
            val context = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.create().get()
            val inflater = context.layoutInflater
            try {
                val three = binding.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                if (three != null) {
                    three.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException} (cause: ${generateSequence(e.targetException) { it.cause }.last()})"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
