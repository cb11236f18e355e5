package pl.fenlalia.gjd.utils

import android.app.Activity
import android.view.WindowManager
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/** What the screens call on themselves before they show any content. */
object ActivityExtensions {

    /** FLAG_SECURE keeps the window out of screenshots and the recent-apps preview. */
    @JvmStatic
    fun enableSecureFlag(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /** Koin's lookup of [clazz], with the activity handed to the definition as its parameter. */
    @JvmStatic
    fun <T : Any> injectFromActivity(activity: Activity, clazz: Class<T>): Lazy<T> =
        KoinJavaComponent.inject(clazz, null) { parametersOf(activity) }
}
