/*
 * Declares a Koin module that wires up onboarding: a view model, plus shared instances of the
 * config holder, both config factories, the config checker and the intro preferences.
 */
package pl.fenlalia.gjd.featureOnboarding.di

import app.core.AppIntroPreferences
import app.onboarding.OnboardingConfigChecker
import app.onboarding.OnboardingConfigHolder
import org.koin.core.module.dsl.singleOf
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import pl.fenlalia.gjd.featureOnboarding.domain.AppIntroOnboardingConfigFactory
import pl.fenlalia.gjd.featureOnboarding.domain.WelsaVelOnboardingConfigFactory
import pl.fenlalia.gjd.featureOnboarding.viewModel.AppIntroViewModel

val featureOnboardingModule = module {
    // viewModelOf creates the view model for each owner and resolves its constructor arguments
    // from this graph.
    viewModelOf(::AppIntroViewModel)

    // Each singleOf keeps one instance, created on first request, with its constructor parameters
    // taken from other definitions.
    singleOf(::OnboardingConfigHolder)

    singleOf(::WelsaVelOnboardingConfigFactory)
    singleOf(::AppIntroOnboardingConfigFactory)

    singleOf(::OnboardingConfigChecker)
    singleOf(::AppIntroPreferences)
}
