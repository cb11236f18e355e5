package filters

import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.functions.Predicate

/** Lets through only the bottom sheet's hidden state; [mode] is the number the main map's call gives it (29). */
class BottomSheetStateFilter(val mode: Int) : Predicate<Int> {
    override fun test(state: Int) = state == BottomSheetBehavior.STATE_HIDDEN
}
