package filters

import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.functions.Predicate

/** The main map's bottom-sheet filter (29 at its caller): lets through the hidden state, on which the selection is cleared. */
class BottomSheetStateFilter(val kind: Int) : Predicate<Int> {
    override fun test(state: Int) = state == BottomSheetBehavior.STATE_HIDDEN
}
