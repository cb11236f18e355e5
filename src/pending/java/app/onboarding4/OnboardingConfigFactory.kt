package app.onboarding4

import android.content.Context
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.onboarding.models.AnimatedOnboardingConfig
import pl.fenlalia.gjd.onboarding.models.AnimatedSlide

internal object OnboardingConfigFactory {
    /**
     * List order is slide order. The first slide sets no detailsText and keeps AnimatedSlide's
     * default, while slides 2–6 share one details string.
     */
    fun createDefaultConfig(context: Context) = AnimatedOnboardingConfig(
        slides = listOf(
            AnimatedSlide(
                image = R.drawable.animated_slide1,
                slideText = context.getString(R.string.empty)
            ),
            AnimatedSlide(
                image = R.drawable.animated_slide2,
                slideText = context.getString(R.string.empty),
                detailsText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                image = R.drawable.animated_slide3,
                slideText = context.getString(R.string.empty),
                detailsText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                image = R.drawable.animated_slide4,
                slideText = context.getString(R.string.empty),
                detailsText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                image = R.drawable.animated_slide5,
                slideText = context.getString(R.string.empty),
                detailsText = context.getString(R.string.onboarding_info_details)
            ),
            AnimatedSlide(
                image = R.drawable.animated_slide6,
                slideText = context.getString(R.string.info_package_description),
                detailsText = context.getString(R.string.onboarding_info_details)
            )
        )
    )
}
