/*
 * Builds an animator that scales the icon between its current scale and 0.8 without end, reversing
 * each cycle. It is not started here.
 */
package app.ui3

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.widget.ImageView

class PulsingIconAnimator(icon: ImageView) {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        icon,
        PropertyValuesHolder.ofFloat("scaleX", 0.8f),
        PropertyValuesHolder.ofFloat("scaleY", 0.8f)
    ).apply {
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
    }
}
