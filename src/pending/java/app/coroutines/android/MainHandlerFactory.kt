/*
 * Builds handlers for a looper, preferring asynchronous ones. On first use it also tries to wrap a
 * main-looper handler in a HandlerContext, held as the main dispatcher, which is left null if that
 * construction throws.
 */
package app.coroutines.android

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext

object MainHandlerFactory {
    private val mainDispatcher = runCatching {
        HandlerContext(MainHandlerFactory.createHandler(Looper.getMainLooper()))
    }.getOrNull() as HandlerDispatcher?

    @Volatile
    private var choreographer: Choreographer? = null

    const val DEFAULT_VALUE = 0

    /**
     * Creates an asynchronous handler for the given looper, falling back to a plain
     * handler when the hidden async constructor is not available.
     */
    fun createHandler(mainLooper: Looper): Handler {

        // API 28 and later expose Handler.createAsync; older versions try the hidden constructor
        // with its async flag set to true.
        val createAsync: Any? = if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, mainLooper)
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE).newInstance(mainLooper, null, true)
            } catch (unused: NoSuchMethodException) {
                return Handler(mainLooper)
            }
        }
        return createAsync as Handler
    }
}
