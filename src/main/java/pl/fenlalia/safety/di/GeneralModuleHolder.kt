package pl.fenlalia.safety.di

import com.google.firebase.FirebaseApp
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The base module of every app on BaseApplication: what the base itself needs from Koin.
 */
object GeneralModuleHolder {
    @JvmField
    val generalModule: Module = module {
        single { FirebaseApp.initializeApp(get()) }
    }
}
