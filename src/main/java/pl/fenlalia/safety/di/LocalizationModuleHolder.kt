package pl.fenlalia.safety.di

import localization.LocalizationUnscheduler
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The localization base module: stopping the localization jobs (BaseApplication.handleUnauthorized).
 */
object LocalizationModuleHolder {
    @JvmField
    val localizationModule: Module = module {
        single { LocalizationUnscheduler }
    }
}
