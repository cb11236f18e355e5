/*
 * Koin definition that builds a new AgreementsViewModel with no dependencies on each invocation,
 * ignoring both the scope and the parameters.
 */
package pl.fenlalia.gjd.di

import app.analytics.AgreementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AgreementsViewModelDefinition : Function2<Scope, ParametersHolder, AgreementsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AgreementsViewModel {
        return AgreementsViewModel()
    }
}
