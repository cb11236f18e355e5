@file:JvmName("AppSubscriptionModuleKt")

package pl.fenlalia.gjd.di

import org.koin.core.module.Module
import org.koin.dsl.module
import pl.fenlalia.gjd.utils.SubscriptionHelper

/** The one-time-code redeemer (SubscriptionModuleDefinition and SubscriptionModuleSingleFactory in compiled form). */
val subscriptionModule: Module = module {
    single { SubscriptionHelper(get(), get(), get()) }
}
