/*
 * Adds PaymentViewModel to the module as a factory, so each request gets a freshly built view
 * model.
 */
package pl.fenlalia.gjd.di

import org.koin.core.module.Module
import app.navigation7.PaymentViewModel

internal object ViewModelsModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<PaymentViewModel>(
            definition = PaymentViewModelFactory,
        )
    }
}
