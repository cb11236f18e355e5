/*
 * Reusable constraint block that pins an element to its parent's start edge and centres it
 * vertically.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }
}
