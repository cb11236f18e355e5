/*
 * Reusable constraint block that places an element after a given reference, aligns it to the
 * parent's top and stretches it to the parent's end.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class TextConstraints(
    private val ref: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(ref.end)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // The width spans exactly from the reference's end to the parent's end, so long text
            // wraps instead of overlapping.
            width = Dimension.fillToConstraints
        }
    }
}
