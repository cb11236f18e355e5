package pl.fenlalia.gjd.di

import app.core.KoinServiceProvider
import app.core.ThemeResolver
import app.theme2.ThemePicker
import app.theme2.ThemePickerHolder
import app.theme2.ThemePickerWrapper
import org.koin.dsl.module

/** The theme the application and its screens set (GJDApplication.onCreate): resolver and style pickers. */
val themeModule = module {
    single { ThemePicker(get<KoinServiceProvider>().deviceService, get()) }
    single { ThemePickerWrapper(get()) }
    single { ThemePickerHolder(get()) }
    single { ThemeResolver(get(), get(), get()) }
}
