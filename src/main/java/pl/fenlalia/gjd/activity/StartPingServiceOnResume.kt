package pl.fenlalia.gjd.activity

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.dialogs.AppLogger
import java.util.concurrent.CancellationException
import pl.fenlalia.gjd.service.GJDPingService

/**
 * repeatOnLifecycle runs the block each time the owner reaches RESUMED and cancels it when the
 * owner drops below that state, so the start check repeats on every resume.
 */
internal suspend fun LifecycleOwner.startPingServiceWhenResumed(handler: RootActivityLifecycleObserver): Unit =
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        startPingService(handler)
    }

private fun startPingService(handler: RootActivityLifecycleObserver) {
    try {
        // The service is started only while the activity is not finishing; it keeps one ping loop
        // however often it is started.
        if (!handler.activity.isFinishing) {
            handler.activity.startService(Intent(handler.activity, GJDPingService::class.java))
        }
    } catch (e: CancellationException) {
        // Cancellation is ignored.
    } catch (e: IllegalStateException) {
        // This failure is only logged, so a resume never crashes on it.
        AppLogger.logVerboseTag("RootActivityHandler", "Start ping service: IllegalStateException")
    }
}
