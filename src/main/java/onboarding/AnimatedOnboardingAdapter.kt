/*
 * Feeds a ViewPager2 with one AnimatedOnboardingFragment per slide in the config, so the page
 * count equals the slide count. Each fragment gets its slide wrapped in OnboardingArgs under the
 * "onboardingArgsHolder" key. FragmentStateAdapter creates the fragments on demand and saves their
 * state.
 */
package onboarding

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding2.OnboardingArgsFactory
import pl.fenlalia.gjd.onboarding.OnboardingArgs
import pl.fenlalia.gjd.onboarding.fragments.AnimatedOnboardingFragment
import pl.fenlalia.gjd.onboarding.models.AnimatedOnboardingConfig

internal class AnimatedOnboardingAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    private val onboardingArgsFactory: OnboardingArgsFactory,
    private val onboardingConfig: AnimatedOnboardingConfig
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = onboardingConfig.slides.size

    override fun createFragment(position: Int): Fragment {
        val fragment = AnimatedOnboardingFragment()
        // The position is always below slides.size, because ViewPager2 only asks for positions
        // below getItemCount.
        fragment.arguments = bundleOf(
            "onboardingArgsHolder" to OnboardingArgs(onboardingConfig.slides[position])
        )

        return fragment
    }
}
