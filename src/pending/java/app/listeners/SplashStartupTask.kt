/*
 * Runs one of two startup steps for the splash screen, chosen by id. Step 0 shows a new-feature
 * dialog when the launch intent requests it for users who are not logged in, logs that display,
 * and keeps the dialog in the activity's list. Any other id may start the login flow, when
 * onboarding is enabled and the config asks for the animated type. It then shrinks the splash view
 * with a circular animation whose end is handled by SplashRevealListener.
 */
package app.listeners

import android.animation.Animator
import android.content.Intent
import android.view.View
import android.view.ViewAnimationUtils
import app.core.AnalyticsTracker
import app.events.DisplayNewFeatureDialogEvent
import app.events.DisplayNewFeatureDialogIdentifierEvent
import app.listeners.actions.StartupAction
import app.onboarding4.OnboardingConfig
import pl.fenlalia.gjd.activity.SplashActivity
import pl.fenlalia.gjd.login.LoginFeatureActivity
import pl.fenlalia.gjd.onboarding.models.OnboardingType

/** Startup step of [SplashActivity], selected by [id]. */
class SplashStartupTask(val activity: SplashActivity, val id: Int) : StartupAction {

    override fun run() {
        when (id) {
            0 -> {
                // The dialog is shown only when the title extra is present and only_for_not_logged
                // equals the exact string "true". A value such as "TRUE" skips it.
                if (activity.intent.hasExtra("new_feature_info_title")
                    && activity.intent.hasExtra("only_for_not_logged")
                    && "true" == activity.intent.getStringExtra("only_for_not_logged")
                ) {
                    val intent = activity.intent
                    val identifier = intent.getStringExtra("popup_display_identifier")
                    activity.newFeatureInfoLogger.value
                    AnalyticsTracker.track(DisplayNewFeatureDialogEvent)
                    AnalyticsTracker.track(DisplayNewFeatureDialogIdentifierEvent(identifier))
                    val launcher = activity.newFeatureInfoLauncher.value
                    val dialog = launcher.showDialog(activity, activity.lifecycle, intent)
                    // The list is created on first use, so the dialog is kept even when no earlier
                    // dialog was added.
                    if (activity.dialogs == null) {
                        activity.dialogs = ArrayList()
                    }
                    activity.dialogs?.add(dialog)
                }
            }

            else -> {
                val preferences = activity.preferences.value
                if (preferences.isOnboardingEnabled) {
                    var config = activity.remoteConfigHandler.value
                        .getConfig(OnboardingConfig::class.java, "Onboarding_config") as OnboardingConfig?
                    if (config == null) {
                        config = OnboardingConfig(OnboardingType.ANIMATED)
                    }
                    if (config.type == OnboardingType.ANIMATED) {
                        val navigator = activity.loginNavigator.value
                        val navigatorActivity = navigator.activity
                        navigatorActivity.startActivityForResult(Intent(navigatorActivity, LoginFeatureActivity::class.java), 1)
                    }
                }
                // Circular hide of the splash view; if it can't run, continue right away.
                if (activity.binding.revealView.visibility == View.VISIBLE) {
                    try {
                        // The reveal starts at the view's centre, with the half-diagonal as its
                        // start radius so the corners are covered. For example, a 1080×1920 view
                        // gives centre (540, 960) and a radius of about 1101, which shrinks to 0
                        // over 1.5 s.
                        val centerX = activity.binding.revealView.width / 2
                        val centerY = activity.binding.revealView.height / 2
                        val radius = Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
                        val animator: Animator = ViewAnimationUtils.createCircularReveal(
                            activity.binding.revealView, centerX, centerY, radius, 0.0f
                        )
                        animator.duration = 1500L
                        animator.addListener(SplashRevealListener(activity))
                        animator.start()
                    } catch (e1: RuntimeException) {
                        activity.onAnimationFinished()
                    }
                }
            }
        }
    }
}
