/*
 * Supplies Koin with a definition function, declared as a two-argument lambda, that creates a
 * NotificationPersonsViewModel.
 */
package pl.fenlalia.gjd.di

import app.analytics.NotificationPersonsViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope

internal class NotificationPersonsViewModelDefinition : Lambda<NotificationPersonsViewModel>(2), Function2<Scope, ParametersHolder,
        NotificationPersonsViewModel> {
    /**
     * Neither argument is consulted, so each invocation returns a new view model built with its
     * empty constructor.
     */
    public override fun invoke(factory: Scope, it: ParametersHolder): NotificationPersonsViewModel =
            NotificationPersonsViewModel()
}
