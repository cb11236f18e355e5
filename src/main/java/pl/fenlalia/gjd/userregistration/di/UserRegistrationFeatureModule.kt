/*
 * Koin module for the user registration feature, providing per-fragment error handlers, the
 * registration use case and two view models. Fragment-bound entries take the fragment as a runtime
 * parameter, so callers must supply it with parametersOf.
 */
package pl.fenlalia.gjd.userregistration.di

import androidx.fragment.app.Fragment
import app.core.SnackbarUtils
import app.registration.FragmentErrorHandlerHolder
import app.ui.error.SnackbarErrorHandler
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import pl.fenlalia.gjd.userregistration.usecase.RegisterNewUserUseCase
import pl.fenlalia.gjd.userregistration.viewmodel.UserRegistrationSectionViewModel
import pl.fenlalia.gjd.userregistration.viewmodel.UserRegistrationViewModel

val userRegistrationFeatureModule = module {
    // A new holder is built on every request, and the same fragment is forwarded when the common
    // handler is resolved.
    factory { (fragment: Fragment) ->
        FragmentErrorHandlerHolder(
            fragment = fragment,
            commonErrorUIHandler = get { parametersOf(fragment) }
        )
    }

    factory { (fragment: Fragment) -> SnackbarErrorHandler(fragment, SnackbarUtils) }

    // factoryOf and viewModelOf fill constructor arguments from other Koin definitions.
    factoryOf(::RegisterNewUserUseCase)

    viewModelOf(::UserRegistrationViewModel)

    viewModelOf(::UserRegistrationSectionViewModel)
}
