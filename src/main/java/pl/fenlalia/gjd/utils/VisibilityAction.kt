/*
 * Applies the visibility held in the shared IntRef at call time, so later changes to that ref take
 * effect.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import kotlin.jvm.internal.Ref

internal class VisibilityAction(private val view: View, private val visibilityRef: Ref.IntRef) : Function0<Unit> {
    override fun invoke() {
        this.view.visibility = this.visibilityRef.element
    }
}
