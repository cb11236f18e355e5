/*
 * On each repeat of an animation, sets the Lottie view's minimum frame to minFrame, so loops after
 * the first begin there; start, end and cancel events are ignored.
 */
package app.ui.extensions

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

class LottieMinFrameListener(
    private val view: LottieAnimationView,
    private val minFrame: Int
) : Animator.AnimatorListener{
    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) {
        view.setMinFrame(minFrame)
    }
}
