/*
 * Crash handler that stops the ping service, and also the live-tracking service when settings say
 * the tracker is online. It then passes the crash to the previous default handler. Settings are
 * resolved lazily through Koin, so they are first read during a crash.
 */
package pl.fenlalia.tracker.beans;

import android.content.Intent;

import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import app.dialogs.AppLogger;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.service.LiveTrackingService;
import pl.fenlalia.gjd.service.GJDPingService;
import settings.AppSettings;
import settings.AppSettingsHolder;

public final class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final Lazy lazySettings = KoinJavaComponent.inject(AppSettingsHolder.class);
    public final Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Volatile, so a crash on another thread sees that cleanup has already run.
     */
    public volatile boolean handlingCrash = false;

    public AppExceptionHandler() {
        // Captured at construction, so this holds whichever handler was the default before this
        // one. Installing this handler later does not change it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            // Stop background services only once, then hand over to the default handler.
            if (!handlingCrash) {
                handlingCrash = true;
                GJDApplication.instance.stopService(new Intent(GJDApplication.instance, GJDPingService.class));
                if (((AppSettings) (AppSettingsHolder) lazySettings.getValue()).getTrackerOnline()) {
                    GJDApplication.instance.stopService(new Intent(GJDApplication.instance, LiveTrackingService.class));
                }
            }
        } catch (Throwable throwable) {
            // Any failure while stopping services is logged here. If logging also fails, the error
            // is dropped, so the default handler below still runs.
            try {
                AppLogger.logErrorTag("MyExceptionHandler", "Unexpected error in MyExceptionHandler!", throwable);
            } catch (Throwable ignored) {
            }
        }
        // A device always has the runtime's handler here; a JVM host may have none.
        if (defaultHandler != null) defaultHandler.uncaughtException(thread, ex);
    }
}
