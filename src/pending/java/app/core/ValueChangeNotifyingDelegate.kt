/*
 * Wraps an initial value through w5.c and writes the new value to EncryptedPreferences under
 * propertyName whenever a receives values that differ.
 */
package app.core

import app.dialogs.EncryptedPreferences

class ValueChangeNotifyingDelegate(initialValue: Any?, callback: EncryptedPreferences, propertyName: String) : w5.c<Any?>(initialValue) {
  val callback: EncryptedPreferences
  val propertyName: String
  override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
    // When the value stays equal, the preferences are left untouched.
    if (oldValue != newValue) {
      callback.putValue(newValue, propertyName)
    }
  }

  init {
    this.callback = callback
    this.propertyName = propertyName
  }
}
