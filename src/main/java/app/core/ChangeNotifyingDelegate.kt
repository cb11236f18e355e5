/*
 * Property delegate that saves a new value to EncryptedPreferences under a fixed name whenever an
 * assignment actually changes the value.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ChangeNotifyingDelegate internal constructor(initialValue: Any?, callback: EncryptedPreferences, propertyName: String) : ObservableProperty<Any?>(initialValue) {
  val callback: EncryptedPreferences
  val propertyName: String
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    // Reassigning an equal value writes nothing, so setting the same value twice stores it only
    // once.
    if (oldValue != newValue) {
      callback.putValue(newValue, propertyName)
    }
  }

  init {
    this.callback = callback
    this.propertyName = propertyName
  }
}
