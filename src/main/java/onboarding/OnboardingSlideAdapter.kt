/*
 * Feeds a ViewPager2 with OnBoardingSlideFragment pages. Each page gets its index, the total slide
 * count and, when texts exist, that slide's texts. The count comes from the text source if there
 * is one, and otherwise from the count argument.
 */
package onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.onboarding4.OnboardingTexts
import pl.fenlalia.gjd.onboarding.fragments.OnBoardingSlideFragment

class OnboardingSlideAdapter(
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager,
    private val slidesSource: OnboardingTexts?,
    count: Int
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val slidesCount: Int

    init {
        // For example, a source with 3 slides gives 3 pages whatever the count is, while a null
        // source with a count of 4 gives 4 pages that have no texts.
        slidesCount = if (slidesSource == null) count else slidesSource.slides.getAllSlides().size
    }

    override fun createFragment(position: Int): Fragment {
        // The slide list is fetched again for every page that is created.
        val allSlides = slidesSource?.slides?.getAllSlides()
        // A null or empty slide list gives null texts, so the fragment receives only its index and
        // the size.
        val slidesTexts =
            if (!allSlides.isNullOrEmpty()) allSlides[position] else null
        val fragment = OnBoardingSlideFragment()
        val bundle = Bundle()
        bundle.putInt("INDEX", position)
        bundle.putInt("SLIDES_SIZE", slidesCount)
        bundle.putParcelable("SLIDES_TEXTS", slidesTexts)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount(): Int {
        return slidesCount
    }
}
