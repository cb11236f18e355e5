/*
 * Observable delegate whose value is a list of Localizable. On every assignment it calls
 * observer.excludeById in both directions between the old and new lists. It emits the first result
 * on changeSubject and the second on refreshSubject.
 */
package app.core

import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.utils.LocalizableChangesObserver

internal class LocalizableListProperty<V>(value: V,
                                          val observer: LocalizableChangesObserver) :
    kotlin.properties.ObservableProperty<V>(value) {

    override fun afterChange(
        property: kotlin.reflect.KProperty<*>,
        oldValue: V,
        newValue: V
    ) {
        // The casts are unchecked, so V must be a List; assigning any other type fails here with
        // ClassCastException.
        val removedElements = observer.excludeById(
            newValue as List<Localizable>,
            oldValue as List<Localizable>
        )
        val addedElements =
            observer.excludeById(
                oldValue as List<Localizable>,
                newValue as List<Localizable>
            )

        for(element in removedElements) {
            observer.changeSubject.onNext(element)
        }

        // All elements of the first result are emitted before any element of the second.
        for(element in addedElements) {
            observer.refreshSubject.onNext(element)
        }
    }
}
