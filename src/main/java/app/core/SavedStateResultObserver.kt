/*
 * On each resume of the observed lifecycle, takes a dialog result left in the back stack entry's
 * saved state and forwards it to the navigation subject.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

class SavedStateResultObserver(val navBackStackEntry: NavBackStackEntry, private val navigationSource: NavigationEventSource) : LifecycleEventObserver {
  override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    val savedStateKeyName = "simpleConfirmDialogAction"
    if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(savedStateKeyName)) {
      // Removing the key delivers each result only once, so a later resume finds nothing. A stored
      // null is removed but never emitted, because the subject cannot carry null.
      val value = navBackStackEntry.savedStateHandle.remove<Any>(savedStateKeyName)
      value?.let {
        navigationSource.subject.onNext(it)
      }
    }
  }

}
