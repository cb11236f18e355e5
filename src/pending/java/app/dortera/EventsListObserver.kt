package app.dortera

import app.ui.delegates.PropertyModifiers
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class EventsListObserver(
        initialValue: ListScreenState?,
        private val fragment: WelsaVelEventsFragment
) : w5.c<ListScreenState?>(initialValue) {

    override fun a(oldValue: ListScreenState?,
                   newValue: ListScreenState?,
                   property: PropertyModifiers) {
        // A null state leaves the list views as they are.
        newValue ?: return
        // An equal state skips both the resubmit and the scroll.
        if(oldValue == newValue){
            return
        }
        with(fragment){
            when(newValue){
                // Both views are hidden, but the adapter keeps its previous items.
                EmptyListScreenState -> {
                    binding.description.hide()
                    binding.eventsList.hide()
                }
                is LoadedListScreenState -> {
                    binding.description.show()
                    binding.eventsList.show()
                    adapter.submitList(newValue.events)
                    // Each new loaded list scrolls back to the top.
                    binding.eventsList.smoothScrollToPosition(0)
                }
                else -> Unit
            }
        }
    }
}
