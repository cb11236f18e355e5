/*
 * Shows one animated onboarding slide described by OnboardingArgs, with back, next and skip
 * buttons and any permissions the slide lists. onViewCreated fills the buttons and checks which
 * permissions are still ungranted. It then either starts the runPermissions chain or loads the
 * Lottie animation at once. Each permission result calls runPermissions again, and permissionIndex
 * carries the position between calls. Animator listeners are attached only between onStart and
 * onStop.
 */
package pl.fenlalia.gjd.onboarding.fragments

import android.os.Bundle
import android.view.View
import app.core.DotLottieLoadCallback
import app.core.LottieUrlLoader
import app.core.FragmentPermissionManager
import pl.fenlalia.gjd.utils.ImageLoader
import app.lottie.raw.RawResourceLoader
import app.onboarding3.AnimatedOnboardingAnimatorListener
import app.onboarding3.AnimatedOnboardingClickListener
import app.onboarding3.BundleDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.permissioninfo.PermissionInfoDialogs
import app.settings.AppUtils
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentAnimatedOnboardingBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import app.ui.dots.DotsErrorState
import pl.fenlalia.gjd.onboarding.OnboardingArgs
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithContext
import pl.fenlalia.gjd.utils.injectWithFragment
import app.ui.extensions.show
import app.util.toDialogConfig
import app.ui.dots.OnboardingViewModel

class AnimatedOnboardingFragment : ConfigurableFragment(R.layout.fragment_animated_onboarding) {

    val viewBinding: FragmentAnimatedOnboardingBinding by FragmentViewBindingDelegate(
        FragmentAnimatedOnboardingBinding::class.java,
        this
    )

    /**
     * Position in slide.permissions of the next request to make; only runPermissions advances it.
     */
    var permissionIndex = 0

    /**
     * Read lazily from a bundle under "onboardingArgsHolder" the first time it is used, so the
     * fragment needs its arguments or host intent before then.
     */
    internal val onboardingArgs: OnboardingArgs by BundleDelegate<OnboardingArgs>(
        "onboardingArgsHolder",
        null,
        "onboardingArgsHolder"
    )

    val viewModel by sharedViewModel<OnboardingViewModel>()
    private val lottieAnimator by injectWithContext<LottieUrlLoader>()
    private val dialogFactory by inject<PermissionInfoDialogs>()
    private val permissionHandler by inject<ImageLoader>()
    private val permissionRequester by injectWithFragment<FragmentPermissionManager>()


    // Requests the slide's permissions one by one; once none are left, shows the animation.
    fun runPermissions() {
        val slides = onboardingArgs.animatedSlide.permissions
        var request = slides?.getOrNull(permissionIndex)
        // Advanced before any callback can fire, so each re-entry moves on. With two permissions,
        // calls see indexes 0, 1 and 2; the third finds null and goes on to the animation.
        permissionIndex++
        val isRequestEmpty = request == null

        // Walks the full slide.permissions list, not the ungranted subset computed in
        // onViewCreated.
        request?.apply {
            // Denied and granted both continue the chain, so one refusal never stops the remaining
            // requests.
            val resultCallback = object : OnPermissionRequestResult {
                override fun onDenied() {
                    runPermissions()
                }

                override fun onGranted() {
                    runPermissions()
                }

            }
            // An explanatory dialog is built only when the request has dialog text; its action
            // attaches the callback and starts the request.
            val dialog = dialogTextConfigData?.let {
                dialogFactory.createDialog(
                    requireContext(),
                    it.toDialogConfig(),
                    {
                        onPermissionRequestResult = resultCallback
                        permissionRequester.requestPermission(this)
                    }, permissionHandler
                )
            }
            // With no dialog, the callback is attached and the request made at once.
            dialog?.show() ?: let {
                onPermissionRequestResult = resultCallback
                permissionRequester.requestPermission(this)
            }

        }

        // The animation waits until the permission list is used up, and only for slides that ask
        // for permissions on start. Unlike onViewCreated, there is no else between the sources, so
        // each one that is set gets loaded.
        if (isRequestEmpty && onboardingArgs.animatedSlide.showPermissionsOnStart) {
            onboardingArgs.animatedSlide.animationUrl?.let {
                lottieAnimator.loadUrlAnimation(
                    viewBinding.animLottieView, it
                )
            }
            onboardingArgs.animatedSlide.animationResId?.let {
                RawResourceLoader(lottieAnimator.lottieLoader.context, it.toInt())
                    .load(DotLottieLoadCallback(viewBinding.animLottieView))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the listener is attached only while the fragment is started.
        viewBinding.animLottieView.addAnimatorListener(AnimatedOnboardingAnimatorListener(this))
    }

    override fun onStop() {
        // Removes every listener on the view, not just the one added in onStart.
        viewBinding.animLottieView.removeAllAnimatorListeners()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val slide = onboardingArgs.animatedSlide
        slide.backButtonText?.let {
            viewBinding.previousOnboardingStep.text = it
            viewBinding.previousOnboardingStep.show()
        }
        slide.nextButtonText?.let {
            viewBinding.nextOnboardingStep.text = it
        }

        val permissionsToRequest = AppUtils.filterUngrantedPermissions(slide.permissions, requireContext())
        // A null or empty result means no permissions are pending.
        val showPermissions = !permissionsToRequest.isNullOrEmpty()
        if (showPermissions) {
            // resolves the lazily injected permission requester
            permissionRequester
        }

        // When permissions are pending but not requested on start, the animation shows straight
        // away.
        if (showPermissions && slide.showPermissionsOnStart) {
            runPermissions()
        } else {
            // SHOW ANIMATION
            if (slide.animationUrl != null) {
                lottieAnimator.loadUrlAnimation(
                    viewBinding.animLottieView, slide.animationUrl.toString()
                )
            } else {
                slide.animationResId?.let {
                    RawResourceLoader(lottieAnimator.lottieLoader.context, it.toInt())
                        .load(DotLottieLoadCallback(viewBinding.animLottieView))
                }
            }
        }

        // Skip is offered only when no permission is still pending.
        if (slide.skippable && showPermissions.not()) {
            viewBinding.onboardingSkip.show()
        }

        // The shared listener class tells the buttons apart by the third argument, 0 here and 1
        // for next.
        viewBinding.previousOnboardingStep.setOnClickListener(
            AnimatedOnboardingClickListener(
                viewBinding,
                this,
                0
            )
        )
        viewBinding.nextOnboardingStep.setOnClickListener(
            AnimatedOnboardingClickListener(
                viewBinding,
                this,
                1
            )
        )
        // Skipping sends DotsErrorState.INSTANCE to the activity-shared view model.
        viewBinding.onboardingSkip.setOnClickListener { viewModel.dispatchIntent(DotsErrorState.INSTANCE) }
    }
}
