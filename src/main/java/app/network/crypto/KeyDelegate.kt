/*
 * Property delegate that forwards each new key to its owner's subject, skipping assignments that
 * leave the value unchanged.
 */
package app.network.crypto

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class KeyDelegate(initialValue: String, private val owner: SessionKey) : ObservableProperty<String>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            owner.keySubject.onNext(newValue)
        }
    }

}
