package pl.fenlalia.gjd.databinding

import app.core.AppVariantChecks
import app.core.KoinServiceProvider
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.model2.OperatorManager
import app.model2.OperatorProvider
import holders.AppComponent
import app.di4.UserScopes
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.R
import scopes.AppModulesTest

/** Under the app's Koin modules with the user scope open: custom views (the main map's) read them when built. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppModulesTest.App::class)
class BindingLayoutsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyBindingInflatesItsLayoutAndFindsEachBoundView() {
        TestKeyStore.install()
        val koin = GlobalContext.get()
        koin.get<UserScopes>().getUserScope()
        // The operator as the app reads it, without the account holder that the app's definition takes
        // (its network modules need the GJDApplication)
        val preferences = koin.get<KoinServiceProvider>().deviceService
        loadKoinModules(module {
            single<OperatorProvider> {
                OperatorManager(get(), VariantFeatures(AppVariantChecks, object : AppComponent {}, preferences), preferences, get())
            }
        })
        // Inside an activity, as the screens inflate them: layouts that host a fragment (nav hosts) need its manager
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.Theme_App) }.create().get()
        val inflater = context.layoutInflater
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
                "$name: ${e.targetException} (cause: ${generateSequence(e.targetException) { it.cause }.last()})"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
