/*
 * Finishes the animated onboarding slide once its animation ends: it may restart the fragment's
 * permission requests, and it shows the onboarding buttons in every case.
 */
package app.onboarding3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.settings.AppUtils
import app.ui.extensions.show
import pl.fenlalia.gjd.onboarding.fragments.AnimatedOnboardingFragment

class AnimatedOnboardingAnimatorListener(val fragment: AnimatedOnboardingFragment) :
    AnimatorListenerAdapter() {

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        with(fragment) {
          // Only slides that did not ask for permissions at start reach the restart check; the
          // others go straight to showing the buttons.
          if (!onboardingArgs.animatedSlide.showPermissionsOnStart) {
            // Restart the permission requests while some are still not granted
            if (!AppUtils.filterUngrantedPermissions(onboardingArgs.animatedSlide.permissions,
                    requireContext())
                    .isNullOrEmpty()) {
              permissionIndex = 0
              runPermissions()
            }
          }
          viewBinding.onboardingButtons.show()
        }
      }
    }
