/*
 * Runs an onboarding pager inside its host activity, with a row of dot indicators and back and
 * next buttons below it. Navigation is driven by events: the buttons, system back and fling
 * gestures post slide states to the activity-scoped OnboardingViewModel. Its observer then moves
 * the ViewPager2, posts an idle event at the last page, or finishes the activity at the first
 * page. OnboardingControllerViewModel controls visibility and adapter resets, and it receives the
 * bottom-layout events this fragment posts. setupPagerAdapter chooses an animated or text-slide
 * adapter from remote configuration, and updateIndicator keeps the title and dots in step with the
 * selected page.
 */
package pl.fenlalia.gjd.onboarding.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager2.widget.ViewPager2
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.core.Empty
import app.analytics.OnboardingTracker
import app.dialogs3.PreferencesAwareHolder
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.core.VariantFeatures
import app.util.AppUtils
import app.login.model.GsmPreferredOption
import app.networkstate.NetworkStateMonitor
import onboarding.AnimatedOnboardingAdapter
import onboarding.OnboardingSlideAdapter
import app.onboarding4.OnboardingConfig
import app.onboarding4.OnboardingConfigFactory
import app.onboarding4.OnboardingTexts
import app.ui.dots.DotsBottomLayoutIdleState
import app.ui.dots.DotsBottomLayoutStateUpdatedEvent
import app.ui.dots.DotsPageChangedState
import app.ui.dots.DotsPageSelectedState
import app.ui.dots.DotsSlideCenterState
import app.ui.dots.DotsSlideLeftState
import app.ui.dots.DotsSlideRightState
import app.ui.dots.OnboardingControllerDataViewState
import app.ui.dots.OnboardingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.appConfig
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentOnboardingBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.login.viewmodel.KeyboardVisibilityViewModel
import pl.fenlalia.gjd.networkstate.NetworkType
import pl.fenlalia.gjd.onboarding.OnboardingPreviewActivity
import pl.fenlalia.gjd.onboarding.models.AnimatedOnboardingConfig
import pl.fenlalia.gjd.onboarding.models.OnboardingType
import pl.fenlalia.gjd.onboarding.viewmodel.OnboardingControllerViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ServerCommunicationConfigurationProvider
import app.core.AppPreferences
import pl.fenlalia.gjd.di.injectFromUserScope
import app.onboarding2.OnboardingArgsFactory
import app.onboarding2.OnboardingFlingListener

class OnboardingFragment : ConfigurableFragment(R.layout.fragment_onboarding) {

    /**
     * Both view models come from the activity scope, so this fragment shares the same instances
     * with anything else in that activity that asks for these types. They also outlive this
     * fragment's view.
     */
    private val controllerViewModel by activityViewModel<OnboardingViewModel>()
    private val onboardingViewModel by activityViewModel<OnboardingControllerViewModel>()
    private val loginViewModel by viewModel<KeyboardVisibilityViewModel>()
    /**
     * Holds the dots in page order, so index i is the dot for page i. The list is filled only in
     * onViewCreated.
     */
    private val dotViews: MutableList<View> = mutableListOf()
    private val remoteViewStyler by inject<ServerCommunicationConfigurationProvider>()
    private val preferences by injectFromUserScope<AppPreferences>()
    private val empty by inject<Empty>()
    private val prefsRAH by inject<PreferencesAwareHolder>()
    private val dfh by inject<VariantFeatures>()
    private val eventProvider by inject<OnboardingArgsFactory>()
    private val appService by inject<OnboardingTracker>()
    private val networkState by inject<NetworkStateMonitor>()

    private val viewBinding: FragmentOnboardingBinding by FragmentViewBindingDelegate(
        FragmentOnboardingBinding::class.java,
        this
    )

    override fun onResume() {
        super.onResume()
        // Re-enables the back button, which its own click handler disables. The next button is not
        // changed here.
        viewBinding.bottomBar.backButton.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed along with the view.
        // System back goes through the same slide-right state as the back button, so on the first
        // page it finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    controllerViewModel.state.postValue(DotsSlideRightState.INSTANCE)
                }
            }
        )
        // The dots are visible only while this view model reports GsmPreferredOption.INSTANCE. Any
        // other value hides them.
        loginViewModel.viewState.observe(viewLifecycleOwner) {
            viewBinding.dotsContainer.setVisible(it == GsmPreferredOption.INSTANCE)
        }
        onboardingViewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                // With update set to false, an existing adapter is kept, but the indicator still
                // resets to the first page.
                DotsPageSelectedState.INSTANCE -> {
                    setupPagerAdapter(false)
                    updateIndicator(0)
                }
                is OnboardingControllerDataViewState -> {
                    viewBinding.root.setVisible(it.onboardingControllerData.isVisible)
                    // Once the adapter is dropped, pageCount reads 0 until setupPagerAdapter
                    // installs a new one.
                    if (it.onboardingControllerData.clearAdapter) {
                        viewBinding.onboardingViewPager.adapter = null
                    }
                }
                DotsPageChangedState.INSTANCE -> {}
            }
        }

        controllerViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                DotsSlideLeftState.INSTANCE -> {
                    // On the last page the pager does not advance; the idle event goes to
                    // OnboardingControllerViewModel instead. For example, with 4 pages and
                    // currentItem 3, 3 equals pageCount - 1, so the event is posted. At item 2 the
                    // pager scrolls to 3.
                    if (viewBinding.onboardingViewPager.currentItem == pageCount - 1) {
                        onboardingViewModel.intentRelay.postValue(DotsBottomLayoutIdleState.INSTANCE)
                    } else {
                        viewBinding.onboardingViewPager.setCurrentItem(viewBinding.onboardingViewPager.currentItem + 1, true)
                    }
                }
                DotsSlideRightState.INSTANCE -> {
                    // Going back from page 0 ends the host activity instead of scrolling.
                    if (viewBinding.onboardingViewPager.currentItem == 0) {
                        requireActivity().finish()
                    } else {
                        viewBinding.onboardingViewPager.setCurrentItem(viewBinding.onboardingViewPager.currentItem - 1, true)
                    }
                }
                DotsSlideCenterState.INSTANCE -> onboardingViewModel.intentRelay.postValue(DotsBottomLayoutIdleState.INSTANCE)
            }
        }

        loginViewModel.register(viewBinding.root)

        // rebuild the pages whenever the remote view config changes
        remoteViewConfigHandler.hideUpdates()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            .subscribe {
                // Passing true replaces the adapter even when one is already set.
                setupPagerAdapter(true)
            }

        val gestureDetector = GestureDetectorCompat(
            viewBinding.onboardingViewPager.context,
            OnboardingFlingListener(viewBinding.onboardingViewPager) {
                controllerViewModel.state.postValue(DotsSlideLeftState.INSTANCE)
            }
        )
        // Child 0 of ViewPager2 is its internal RecyclerView. Returning true stops that view's own
        // onTouchEvent from running, so touches go to the detector instead. The detector's fling
        // callback posts the same slide-left state as the next button.
        viewBinding.onboardingViewPager.getChildAt(0).setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
        viewBinding.bottomBar.skipButton.visibility = View.GONE
        viewBinding.bottomBar.backButton.setOnClickListener {
            // Both buttons are disabled before the state is posted, so a second tap cannot queue
            // another slide.
            viewBinding.bottomBar.nextButton.isEnabled = false
            it.isEnabled = false
            controllerViewModel.state.postValue(DotsSlideRightState.INSTANCE)
        }
        viewBinding.bottomBar.nextButton.setOnClickListener {
            viewBinding.bottomBar.backButton.isEnabled = false
            it.isEnabled = false
            controllerViewModel.state.postValue(DotsSlideLeftState.INSTANCE)
        }
        // The adapter must be installed before the dot loop, because pageCount reads its item
        // count. If no adapter is set, no dots are created.
        setupPagerAdapter(true)
        //dots
        viewBinding.dotsContainer.removeAllViews()
        // Each dot is a square of 10 dp converted to pixels. Its right margin equals its size, so
        // the gap between dots matches the dot width.
        val dotSize =
            GJDApplication.dpToPx(10F).toInt()
        for (i in 0 until pageCount) {
            val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
            layoutParams.setMargins(0, 0, dotSize, 0)
            val v = View(requireContext())
            v.setBackgroundResource(R.drawable.dot_inactive)
            v.layoutParams = layoutParams
            viewBinding.dotsContainer.addView(v)
            dotViews.add(v)
        }
        onboardingViewModel.intentRelay.postValue(
            DotsBottomLayoutStateUpdatedEvent(true)
        )
        // Keeps the dots and title in step with every page change, including the setCurrentItem
        // calls made by the slide observer.
        viewBinding.onboardingViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicator(position)
            }
        })
        // Marks the first dot active before any page callback has fired.
        updateIndicator(0)
        if (isOnboardingOnly()) {
        }
        // The "zwd" plus flavour hides the dots, shows its own title and makes the next button
        // background transparent. The dots observer above can still change dot visibility whenever
        // it delivers a value.
        if (AppUtils.isPlusFlavour("zwd")) {
            viewBinding.zwdTitle.show()
            viewBinding.dotsContainer.hide()
            viewBinding.bottomBar.nextButton.setBackgroundColor(resources.getColor(R.color.transparent))
        }
    }

    /**
     * Returns early when update is false and an adapter is already set, so a page-selected event
     * does not rebuild the pages. The layout type is read from "Onboarding_config" and defaults to
     * ANIMATED when that object is missing. For ANIMATED, an adapter is installed only while
     * onboarding is not completed or in onboarding-only mode. Otherwise the current adapter stays,
     * even if it is null.
     */
    private fun setupPagerAdapter(update: Boolean) {
        if (!update && viewBinding.onboardingViewPager.adapter != null) {
            return
        }
        if ((remoteViewConfigHandler.getRemoteObjectOrNull(
                OnboardingConfig::class.java,
                "Onboarding_config"
            ) as OnboardingConfig? ?: OnboardingConfig(OnboardingType.ANIMATED)).onboardingType == OnboardingType.ANIMATED
        ) {
            if (!preferences.onboardingCompleted || isOnboardingOnly()) {
                // without a connection the bundled default config is used
                val config =
                    if (networkState.currentNetworkType() != NetworkType.WIFI &&
                        networkState.currentNetworkType() != NetworkType.CELLULAR
                    ) {
                        OnboardingConfigFactory.createDefaultConfig(requireContext())
                    } else {
                        // Onboarding-only mode reads the intro key, and a normal run reads the
                        // regular key. A missing remote object also falls back to the factory
                        // default.
                        remoteViewConfigHandler.getRemoteObjectOrNull(
                            AnimatedOnboardingConfig::class.java,
                            if (isOnboardingOnly()) "AnimatedOnboardingIntro_config" else "AnimatedOnboarding_config"
                        ) as AnimatedOnboardingConfig?
                            ?: OnboardingConfigFactory.createDefaultConfig(requireContext())
                    }
                viewBinding.onboardingViewPager.adapter =
                    AnimatedOnboardingAdapter(lifecycle, childFragmentManager, eventProvider, config)
                // Swiping is turned off, so animated pages advance only through setCurrentItem
                // calls from the slide-state observer.
                viewBinding.onboardingViewPager.isUserInputEnabled = false

            }
        } else {
            // The pageCount argument is evaluated before this assignment. It is therefore the item
            // count of the adapter being replaced, or 0 when none is set.
            viewBinding.onboardingViewPager.adapter = OnboardingSlideAdapter(
                lifecycle,
                childFragmentManager,
                remoteViewConfigHandler.getRemoteObjectOrNull(
                    OnboardingTexts::class.java,
                    "SplashActivity_slider_v2"
                ) as OnboardingTexts?,
                pageCount
            )
            //allow swipe
            viewBinding.onboardingViewPager.isUserInputEnabled = true
        }
    }

    private fun updateIndicator(page: Int) {
        if (GJDApplication.appConfig.showPageTitles) {
            // Looks up the title string resource by page index; for example, page 2 looks up
            // activity_start_title_page2. getIdentifier returns 0 for a name that does not exist,
            // and the title is then hidden.
            val skipTitle =
                requireContext().resources.getIdentifier(
                    "activity_start_title_page$page",
                    "string",
                    requireContext().packageName
                )
            if (skipTitle != 0) {
                viewBinding.onboardingViewTitle.setText(skipTitle)
            } else {
                viewBinding.onboardingViewTitle.hide()
            }
        } else {
            viewBinding.onboardingViewTitle.hide()
        }

        // Only the dot whose index equals page is drawn active. A page number beyond the dot list
        // leaves every dot inactive.
        for (x in dotViews.indices) {
            val v = dotViews[x]
            if (x == page) {
                v.setBackgroundResource(R.drawable.dot_active)
            } else {
                v.setBackgroundResource(R.drawable.dot_inactive)
            }
        }
    }

    /**
     * Read fresh on every access, so the value changes whenever the adapter is replaced or
     * cleared.
     */
    private val pageCount get() = viewBinding.onboardingViewPager.adapter?.itemCount ?: 0

    /**
     * True in the preview activity, or when the activity was started with the ONBOARDING_ONLY
     * intent action. This lets animated onboarding show again after completion and selects the
     * intro config key.
     */
    private fun isOnboardingOnly() =
        requireActivity() is OnboardingPreviewActivity ||
            "pl.fenlalia.gjd.ONBOARDING_ONLY" == requireActivity().intent.action
}
