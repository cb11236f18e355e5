package pl.fenlalia.gjd.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.activity.RootActivityLifecycleObserver

/**
 * Opens a dialer to call the specified phone number.
 *
 * Uses the ACTION_DIAL intent to open the device's phone application with the provided
 * number pre-filled.
 *
 * Error handling is implemented to prevent application crashes if no application
 * capable of handling the intent is available.
 *
 * @param number The phone number to dial.
 */
 fun FragmentActivity.dialNumber(number: String) {
    // ACTION_DIAL only pre-fills the dialer, so no CALL_PHONE permission is needed. With no app to
    // handle it, startActivity throws ActivityNotFoundException, which is caught below.
    try {
        startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        })
    } catch (e: Exception) {
        // The failure is only printed; the caller gets no signal that no dialer opened.
        e.printStackTrace()
    }
}

/**
 * Retrieves an instance of RootActivityLifecycleObserver using dependency injection,
 * with this activity passed as a parameter.
 *
 * @return An instance of RootActivityLifecycleObserver.
 */
fun AppCompatActivity.getFromActivity(): RootActivityLifecycleObserver =
    KoinJavaComponent.get(RootActivityLifecycleObserver::class.java, parameters = { parametersOf(this) })

/**
 * Lazily injects a dependency of the given class using Koin's DI framework with the given parameters.
 *
 * @param clazz The class of the dependency to inject.
 * @param parameters The parameters passed to the definition.
 * @return Lazy delegate for the dependency.
 */
fun <T> injectWithParameters(clazz: Class<T>, parameters: ParametersDefinition): Lazy<T> =
    KoinJavaComponent.inject(clazz, null, parameters)

/**
 * Lazily injects a dependency using Koin's DI framework, with this activity passed as a parameter.
 *
 * The dependency will only be instantiated when first accessed.
 *
 * @param clazz The class of the dependency to inject.
 * @param qualifier Optional qualifier of the definition.
 * @return Lazy delegate for the dependency.
 */
@JvmOverloads
fun <T> AppCompatActivity.javaInjectWithActivity(clazz: Class<T>, qualifier: Qualifier? = null): Lazy<T> =
    KoinJavaComponent.inject(clazz, qualifier) { parametersOf(this) }

/**
 * Extension function for [FragmentActivity] that sets the title of the ActionBar (if the activity is an [AppCompatActivity]).
 *
 * @param title The title string to be displayed in the ActionBar.
 */
 fun FragmentActivity.setActionBarTitle(title: String) {
    (this as? AppCompatActivity)?.supportActionBar?.title = title
}

/**
 * Enables the FLAG_SECURE window flag on this [Activity].
 *
 * The FLAG_SECURE flag prevents screenshots and screen recordings of the activity and hides its
 * content in the recent apps screen.
 *
 * @receiver The [Activity] for which to set the FLAG_SECURE flag.
 */
fun Activity.setFlagSecure() {
    // The mask equals the flag, so only FLAG_SECURE is set and every other window flag is left as
    // it is.
    val function: () -> Unit = {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
    // Runs at once on the calling thread; nothing is posted or deferred.
    function()
}

/** The names under which the Java screens (and some Kotlin ones) call the functions above. */
object ActivityExtensions {

    /** [setFlagSecure]. */
    @JvmStatic
    fun enableSecureFlag(activity: Activity) = activity.setFlagSecure()

    /** [javaInjectWithActivity]. */
    @JvmStatic
    fun <T> injectFromActivity(activity: AppCompatActivity, clazz: Class<T>): Lazy<T> = activity.javaInjectWithActivity(clazz)
}
