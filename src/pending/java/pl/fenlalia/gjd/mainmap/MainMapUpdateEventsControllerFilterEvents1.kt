/*
 * Predicate that is true only for LocalizableUpdateEvent instances, used to remove them from the
 * pending event set.
 */
package pl.fenlalia.gjd.mainmap

import map.LocalizableUpdateEvent
import app.map.NonInstantiableHolder

internal object MainMapUpdateEventsControllerFilterEvents1 : Function1<NonInstantiableHolder, Boolean> {
  override fun invoke(event: NonInstantiableHolder): Boolean {
    return event is LocalizableUpdateEvent
  }
}
