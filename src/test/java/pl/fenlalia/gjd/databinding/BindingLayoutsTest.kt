package pl.fenlalia.gjd.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEachBoundView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val inflater = LayoutInflater.from(context)
        val names = listOf("pl.fenlalia.gjd.databinding", "pl.fenlalia.androidutils.databinding").flatMap { pkg ->
            File("target/classes/" + pkg.replace('.', '/')).list()!!
                .filter { it.endsWith("Binding.class") }.map { pkg + "." + it.removeSuffix(".class") }
        }
        val failures = names.mapNotNull { name ->
            val binding = Class.forName(name)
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
                "$name: ${e.targetException}"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
