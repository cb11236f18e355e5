package pl.fenlalia.gjd.onboarding.di

import android.content.Context
import app.core.LottieUrlLoader
import app.onboarding2.OnboardingArgsFactory
import app.ui.dots.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.login.viewmodel.KeyboardVisibilityViewModel
import pl.fenlalia.gjd.onboarding.viewmodel.OnboardingControllerViewModel

fun onboardingModule() =
    module {

        // One OnboardingArgsFactory is shared app-wide, while each view model is created per
        // owner.
        single { OnboardingArgsFactory() }

        viewModel { OnboardingViewModel() }

        viewModel { OnboardingControllerViewModel() }

        // The onboarding pages: the keyboard state that hides the dots, and the animations' loader for the page's context.
        viewModel { KeyboardVisibilityViewModel() }

        factory { (context: Context) -> LottieUrlLoader(context) }
    }
