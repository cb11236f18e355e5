/*
 * Builds a PaymentViewModel from AppSettings and ServerCommunicationConfigurationProvider, both
 * resolved in the calling scope. It is registered as a factory, so every request constructs a new
 * instance, and resolution throws if either dependency has no definition.
 */
package pl.fenlalia.gjd.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.navigation7.PaymentViewModel
import pl.fenlalia.gjd.utils.ServerCommunicationConfigurationProvider
import settings.AppSettings

internal object PaymentViewModelFactory : Function2<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PaymentViewModel = PaymentViewModel(
        appSettings = scope.get<AppSettings>(),
        serverConfigProvider = scope.get<ServerCommunicationConfigurationProvider>(),
    )
}
