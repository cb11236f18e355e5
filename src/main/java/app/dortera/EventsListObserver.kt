/*
 * Keeps the events fragment's header and list in step with a ListScreenState delegated property.
 * After each assignment it compares the old and new values. For a changed, non-null value it
 * either hides both views or shows them with fresh items.
 */
package app.dortera

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.hide
import app.ui.extensions.show
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class EventsListObserver(
        initialValue: ListScreenState?,
        private val fragment: WelsaVelEventsFragment
) : ObservableProperty<ListScreenState?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ListScreenState?, newValue: ListScreenState?) {
        // A null assignment leaves the screen as it is.
        newValue ?: return
        if(oldValue == newValue){
            return
        }
        with(fragment){
            when(newValue){
                // The empty state is matched by equality with its shared instance, and any other
                // state type changes nothing.
                EmptyListScreenState.instance -> {
                    viewBinding.headerText.hide()
                    viewBinding.eventsList.hide()
                }
                is EventsLoadedViewState2 -> {
                    viewBinding.headerText.show()
                    viewBinding.eventsList.show()
                    adapter.submitList(newValue.eventsList)
                    // Scrolls back to the first row after each new list is submitted.
                    viewBinding.eventsList.smoothScrollToPosition(0)
                }
                else -> Unit
            }
        }
    }
}
