/*
 * Small View, ViewGroup and NavController helpers for layout transition types, closing floating
 * destinations, watching height changes, and setting visibility, enabled state and height.
 */
package app.ui.extensions

import android.animation.LayoutTransition
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController

/**
 * Every LayoutTransition type; used to switch all of them off on a freshly created transition.
 */
val transitionTypes = listOf(
    LayoutTransition.CHANGING,
    LayoutTransition.APPEARING,
    LayoutTransition.CHANGE_APPEARING,
    LayoutTransition.CHANGE_DISAPPEARING,
    LayoutTransition.DISAPPEARING
)

/**
 * If the group has no LayoutTransition, the first pass creates one with all types disabled and
 * installs it, so only the listed types end up enabled; an existing transition keeps its other
 * types as they were.
 */
fun ViewGroup.enableTransitionTypes(types: List<Int>) {
    types.forEach {
        // A newly created transition starts with every type disabled
        (layoutTransition ?: LayoutTransition().also { transition ->
            transitionTypes.forEach(transition::disableTransitionType)
            layoutTransition = transition
        }).enableTransitionType(it)
    }
}

fun NavController.navigateUpIfFloating() {
    // Only floating destinations such as dialogs are popped; a normal destination is left in
    // place.
    if (currentDestination is FloatingWindow) {
        navigateUp()
    }
}

/**
 * removeAfterChange is false, so the listener stays registered and onChange fires on every height
 * change, not just the first.
 */
fun View.addHeightChangeListener(onChange: (view: View, newHeight: Int) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        GlobalLayoutHeightListener(
            onChange = onChange,
            view = this,
            removeAfterChange = false
        )
    )
}

fun View.enableView() {
    isEnabled = true
}

fun View.getContextColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(context, color)
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * Besides dimming to half alpha, clicks are switched off too; enableFully restores both and full
 * alpha.
 */
fun View.disableWithDimming() {
    isEnabled = false
    isClickable = false
    alpha = 0.5f
}

fun View.enableFully() {
    isEnabled = true
    isClickable = true
    alpha = 1f
}

fun View.setEnabledState(shouldBeEnabled: Boolean) {
    if (shouldBeEnabled) {
        enableFully()
    } else {
        disableWithDimming()
    }
}

/**
 * Reassigning layoutParams makes the view request a new layout; the view must already have layout
 * params, or this fails.
 */
fun View.setHeight(height: Int) {
    val layoutParams = layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

/**
 * E.g. setVisibilityIf(View.INVISIBLE, false) gives INVISIBLE, while a true condition always gives
 * VISIBLE; setVisible passes GONE as the fallback.
 */
fun View.setVisibilityIf(elseVisibility: Int, condition: Boolean) {
    visibility = if (condition) View.VISIBLE else elseVisibility
}

fun View.setVisible(visible: Boolean) {
    this.setVisibilityIf(View.GONE, visible)
}

fun View.show() {
    visibility = View.VISIBLE
}
