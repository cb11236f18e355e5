/*
 * Handles taps on the animated onboarding buttons. Each tap hides the button bar and sends a dots
 * state intent to the fragment's view model: the idle state for index 0 and the loading state for
 * any other index.
 */
package app.onboarding3

import android.view.View
import app.ui.dots.DotsIdleState
import app.ui.dots.DotsLoadingState
import app.ui.extensions.hide
import pl.fenlalia.gjd.databinding.FragmentAnimatedOnboardingBinding
import pl.fenlalia.gjd.onboarding.fragments.AnimatedOnboardingFragment

class AnimatedOnboardingClickListener(
    val binding: FragmentAnimatedOnboardingBinding,
    val fragment: AnimatedOnboardingFragment,
    val index: Int) : View.OnClickListener {
      override fun onClick(view: View?) {
          when (index) {
            0 -> {
              binding.onboardingButtons.hide()
              fragment.viewModel.dispatchIntent(DotsIdleState.INSTANCE)
            }
            else -> {
              binding.onboardingButtons.hide()
              fragment.viewModel.dispatchIntent(DotsLoadingState.INSTANCE)
            }
          }
      }
    }
