package pl.fenlalia.gjd.di

import app.analytics.AgreementsViewModel
import j6.a_2
import org.koin.core.scope.Scope

/**
 * Every call creates a fresh AgreementsViewModel; sharing depends on Koin registration.
 */
class AgreementsViewModelDefinition : Function2<Scope, a_2, AgreementsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: a_2
    ): AgreementsViewModel {
        return AgreementsViewModel()
    }
}
