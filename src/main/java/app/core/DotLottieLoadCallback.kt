/*
 * Takes a loaded dotLottie file, feeds its first animation into a Lottie view and starts playback;
 * on failure it only logs a fixed debug message tagged with the onboarding fragment's name.
 */
package app.core

import app.dialogs.AppLogger
import com.airbnb.lottie.LottieAnimationView
import app.lottie.DotLottieListener
import io.dotlottie.loader.models.DotLottie
import java.io.ByteArrayInputStream
import pl.fenlalia.gjd.onboarding.fragments.AnimatedOnboardingFragment

class DotLottieLoadCallback(private val animationView: LottieAnimationView) : DotLottieListener {

    override fun onLoaded(result: DotLottie) {
        // Uses the first entry of the animations map as raw bytes; an empty map makes first()
        // throw, and a non-ByteArray value fails the cast.
        val stream = ByteArrayInputStream(result.animations.values.first() as ByteArray)
        animationView.setAnimation(stream, null)
        animationView.playAnimation()
    }

    /**
     * Only the fixed message is logged; the exception itself is not passed on.
     */
    override fun onError(throwable: Exception) {
        AppLogger.logDebugTag(
            AnimatedOnboardingFragment::class.java.simpleName,
            "Load DotLottie resource anim failed"
        )
    }
}
