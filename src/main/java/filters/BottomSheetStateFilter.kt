package filters

import io.reactivex.functions.Predicate

/** Lets through the bottom sheet's states in [mask], one bit a state (29: collapsed, dragging, expanded, hidden). */
class BottomSheetStateFilter(val mask: Int) : Predicate<Int> {
    override fun test(state: Int) = state in 0..31 && mask and (1 shl state) != 0
}
