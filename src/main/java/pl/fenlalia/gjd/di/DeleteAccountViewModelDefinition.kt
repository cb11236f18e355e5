/*
 * Provides a Koin definition function that yields a DeleteAccountViewModel.
 */
package pl.fenlalia.gjd.di

import app.analytics.DeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class DeleteAccountViewModelDefinition : Lambda<DeleteAccountViewModel>(2), Function2<Scope, ParametersHolder, DeleteAccountViewModel> {
    /**
     * Both arguments go unused, because the view model is built with its no-argument constructor
     * each time this function runs.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): DeleteAccountViewModel =
            DeleteAccountViewModel()
}
