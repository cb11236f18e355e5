package pl.fenlalia.safety.di

import android.content.Context
import android.location.LocationManager
import localization.GpsMonitoringScheduler
import localization.LocalizationScheduler
import localization.LocalizationUnscheduler
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.fenlalia.safety.gpsMonitoring.PreciseLocatingStatusMonitoring

/**
 * The localization base module: starting and stopping the localization jobs (the boot receiver,
 * BaseApplication.handleUnauthorized) and the GPS monitoring that warns when GPS is off.
 */
object LocalizationModuleHolder {
    @JvmField
    val localizationModule: Module = module {
        single { LocalizationUnscheduler }
        single { LocalizationScheduler }
        single { GpsMonitoringScheduler(get()) }
        single { PreciseLocatingStatusMonitoring(get<Context>().getSystemService(Context.LOCATION_SERVICE) as LocationManager, get()) }
    }
}
