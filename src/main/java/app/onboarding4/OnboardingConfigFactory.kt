/*
 * Builds the built-in onboarding flow of six animated slides. Every button label is resolved
 * through the given Context at call time, so the text follows that context's resources and locale.
 */
package app.onboarding4

import android.content.Context
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.onboarding.models.AnimatedOnboardingConfig
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

internal object OnboardingConfigFactory {
    /**
     * Slides play the raw animations animated_slide1 through animated_slide6 in list order. Every
     * next label except the last comes from R.string.empty, and the last comes from
     * R.string.info_package_description. Slides two to six take backButtonText from
     * R.string.onboarding_info_details, while the first passes none and keeps whatever default
     * AnimatedSlide declares.
     */
    fun createDefaultConfig(context: Context) = AnimatedOnboardingConfig(
        slides = listOf(
            AnimatedSlide(
                animationResId = R.raw.animated_slide1,
                nextButtonText = context.getString(R.string.empty)
            ),
            AnimatedSlide(
                animationResId = R.raw.animated_slide2,
                nextButtonText = context.getString(R.string.empty),
                backButtonText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                animationResId = R.raw.animated_slide3,
                nextButtonText = context.getString(R.string.empty),
                backButtonText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                animationResId = R.raw.animated_slide4,
                nextButtonText = context.getString(R.string.empty),
                backButtonText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                animationResId = R.raw.animated_slide5,
                nextButtonText = context.getString(R.string.empty),
                backButtonText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                animationResId = R.raw.animated_slide6,
                nextButtonText = context.getString(R.string.info_package_description),
                backButtonText = context.getString(R.string.onboarding_info_details)
            )
        )
    )
}
