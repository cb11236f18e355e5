package helpers

import androidx.recyclerview.widget.DefaultItemAnimator

/** The list's item animator; [supportsChanges] false redraws a changed item in place. */
class FadeItemAnimator(supportsChanges: Boolean) : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = supportsChanges
    }
}
