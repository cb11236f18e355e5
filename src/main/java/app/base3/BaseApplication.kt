/*
 * Base Android application that stores itself as the shared instance, initializes Firebase and
 * starts Koin with the modules from getKoinModules, which subclasses can override to add their
 * own. The unscheduler field is a lazy Koin injection, so it resolves only on first use and needs
 * Koin already started by onCreate.
 */
package app.base3

import app.config.BaseApplication as SingletonApplication
import localization.LocalizationUnscheduler
import app.dialogs.AppLogger
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.java.KoinJavaComponent
import pl.fenlalia.safety.di.GeneralModuleHolder
import pl.fenlalia.safety.di.LocalizationModuleHolder
import com.google.firebase.FirebaseApp

abstract class BaseApplication : SingletonApplication() {

    /**
     * Lazy: reading value before onCreate has started Koin would fail to resolve.
     */
    val localizationUnscheduler =
        KoinJavaComponent.inject<LocalizationUnscheduler>(LocalizationUnscheduler::class.java)

    override fun onCreate() {
        super.onCreate()

        instance = this
        FirebaseApp.initializeApp(this)
        val koinApplication = KoinApplication.init()
        koinApplication.androidContext(this)
        koinApplication.androidLogger(Level.INFO)
        // Replaces the Android logger, so Koin logs nothing.
        koinApplication.printLogger(Level.NONE)
        koinApplication.modules(getKoinModules())
        startKoin(koinApplication)
    }

    fun handleUnauthorized() {
        AppLogger.logVerboseClass(javaClass, "onUnauthorized")
        localizationUnscheduler.value.stopLocalization(this)
    }

    open fun getKoinModules(): List<Module> =
        listOf(
            GeneralModuleHolder.generalModule,
            LocalizationModuleHolder.localizationModule
        )


    companion object {

        @JvmStatic
        @Synchronized
        fun getInstance(): BaseApplication =
            SingletonApplication.instance as BaseApplication
    }
}
