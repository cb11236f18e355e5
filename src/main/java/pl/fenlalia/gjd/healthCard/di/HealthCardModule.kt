/*
 * Koin module declaring two singletons whose constructor arguments Koin resolves by type.
 */
package pl.fenlalia.gjd.healthCard.di

import org.koin.dsl.module
import pl.fenlalia.gjd.healthCard.model.AppStartNavigationHealthCardModel
import ui.widget.ContextBaseView

val healthCardModule = module {
    single { ContextBaseView(get()) }
    single { AppStartNavigationHealthCardModel(get(), get(), get()) }
}
