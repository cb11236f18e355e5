/*
 * Flushes the coordinator's pending events into updateSubject and then empties the collection; an
 * empty collection emits nothing.
 */
package pl.fenlalia.gjd.mainmap

import app.map.ReloadAllLocalizablesEvent

internal class MainMapUpdateEventsControllerMainMapUpdateEventsObservable1(private val
                                                                           `$receiver`: MainMapCoordinator
) : () -> Unit {
  override fun invoke() {
    val setOfEvents = `$receiver`.observers
    if(setOfEvents.isEmpty()) {
      return
    }
    // With ReloadAllLocalizablesEvent pending, every LocalizableUpdateEvent is removed first, so a
    // reload plus updates for A and B emits only the reload.
    if(setOfEvents.contains(ReloadAllLocalizablesEvent)) {
      setOfEvents.removeAll(MainMapUpdateEventsControllerFilterEvents1)
    }
    for (updateEvent in setOfEvents) {
      `$receiver`.updateSubject.onNext(updateEvent)
    }
    setOfEvents.clear()
  }
}
