/*
 * Builds one onboarding slide from its fragment arguments: the slide position, the slide count and
 * a parcelled SlideTexts. The position picks images through numbered theme attributes. The count
 * sets the indicator tabs. The texts replace the description, next and skip labels, and skip is
 * hidden when it has no text. Clicks on skip and next go to OnBoardingSlideClickListener instances
 * built with this fragment and different integers.
 */
package pl.fenlalia.gjd.onboarding.fragments

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import app.dialogs.HtmlUtils
import app.onboarding3.OnBoardingSlideClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.onboarding.models.SlideTexts
import app.ui.dots.OnboardingViewModel

class OnBoardingSlideFragment : ConfigurableFragment() {

    val viewModel by activityViewModel<OnboardingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When arguments are missing, this falls back to position 0 and zero slides, so the page
        // gets no indicator tabs.
        val index = arguments?.getInt("INDEX") ?: 0
        val slidesSize = arguments?.getInt("SLIDES_SIZE") ?: 0

        // theme attributes are numbered from 1
        val bgImage = resources.getIdentifier(String.format("onbordingSlide%dBgImage", index + 1), "attr", requireActivity().packageName)
        // For index 0 the lookups are onbordingSlide1BgImage and onbordingSlide1TopImage.
        // getIdentifier returns 0 when the package has no such attribute, and the image steps
        // below check for that 0.
        val topImage = resources.getIdentifier(String.format("onbordingSlide%dTopImage", index + 1), "attr", requireActivity().packageName)


        val view = inflater.inflate(R.layout.on_boarding_slide_one, container, false)

        // The tab indicator and background image must exist in the layout, or this throws. The
        // other views are optional, and every later use of them is null-checked.
        val tabLayout: TabLayout = view.findViewById(R.id.tabs_indicator)!!
        val backgroundImage: ImageView = view.findViewById(R.id.slide_background_image)!!
        val topImageView: ImageView? = view.findViewById(R.id.slide_top_image)
        val skipTextView: Button? = view.findViewById(R.id.slide_text_skip)

        //button next
        val nextButtonView: Button? = view.findViewById(R.id.slide_text_next)

        //text under header
        val descriptionTextView: TextView? = view.findViewById(R.id.slide_description)


        //TABS
        repeat(slidesSize) { idx ->
            val tab = tabLayout.newTab()
            // Only the tab at this slide's position is selected. If index is not below slidesSize,
            // no tab is selected.
            val selected = idx == index
            tabLayout.addTab(tab, selected)
        }

        //IMAGES
        if (bgImage!=0) {
            // The theme attribute resolves to a drawable id through a one-entry TypedArray. Entry
            // 0 is read with 0 as the fallback, and the array is recycled right after.
            backgroundImage.setImageResource(
                context!!.theme.obtainStyledAttributes(
                    intArrayOf(
                        bgImage
                    )
                ).let { ta -> ta.getResourceId(0, 0).also { ta.recycle() } }
            )
        }
        if (topImage!=0 && topImageView!=null) {
            topImageView.setImageResource(
                context!!.theme.obtainStyledAttributes(
                    intArrayOf(
                        topImage
                    )
                ).let { ta -> ta.getResourceId(0, 0).also { ta.recycle() } }
            );
        }

        //NEXT/SKIP ON CLICK LISTENER
        skipTextView?.setOnClickListener(OnBoardingSlideClickListener(this, 0))
        nextButtonView?.setOnClickListener(OnBoardingSlideClickListener(this, 1))

        //DESCRIPTION
        val extras: Bundle? = arguments
        val slideTexts: SlideTexts? =
            if (extras != null) {
                // API 33 and later use the class-checked getParcelable. Older versions use the
                // untyped call with a safe cast, which gives null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable("SLIDES_TEXTS", SlideTexts::class.java)
                } else {
                    extras.getParcelable("SLIDES_TEXTS") as? SlideTexts
                }
            } else {
                null
            }

        //text under heading
        val descriptionValue = slideTexts?.description
        // Null or empty text leaves the layout's own text in place. LinkMovementMethod makes links
        // in the HTML respond to taps.
        if (!descriptionValue.isNullOrEmpty()) {
            descriptionTextView?.text = HtmlUtils.fromHtml(slideTexts?.description)
            descriptionTextView?.movementMethod = LinkMovementMethod.getInstance();
        }

        // NEXT BUTTON
        val nextButtonValue = slideTexts?.nextButtonText
        if (!nextButtonValue.isNullOrEmpty() && nextButtonView!=null) {
            nextButtonView.text = HtmlUtils.fromHtml(slideTexts?.nextButtonText)
        }

        // SKIP BUTTON
        val skipButtonValue = slideTexts?.skipButtonText
        // Unlike next, skip's visibility follows its text: with no text the button is hidden.
        if (!skipButtonValue.isNullOrEmpty()) {
            skipTextView?.text = HtmlUtils.fromHtml(slideTexts?.skipButtonText)
            skipTextView?.show()
        } else {
            skipTextView?.hide()
        }

        return view
    }

    companion object

}
