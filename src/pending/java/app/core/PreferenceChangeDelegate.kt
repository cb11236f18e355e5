/*
 * Starts from an initial value through w5.c and, whenever a sees the value change, writes the new
 * value to EncryptedPreferences under propertyName.
 */
package app.core

import app.dialogs.EncryptedPreferences

class PreferenceChangeDelegate(initialValue: Any?, callback: EncryptedPreferences, propertyName: String) : w5.c<Any?>(initialValue) {
  val callback: EncryptedPreferences
  val propertyName: String
  override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
    // Assigning an unchanged value causes no preference write.
    if (oldValue != newValue) {
      callback.putValue(newValue, propertyName)
    }
  }

  init {
    this.callback = callback
    this.propertyName = propertyName
  }
}
