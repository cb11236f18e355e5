/*
 * Keeps an initial value through w5.c. When a reports old and new values that differ, it saves the
 * new value to EncryptedPreferences under propertyName.
 */
package app.core

import app.dialogs.EncryptedPreferences

class PersistingChangeDelegate(initialValue: Any?, callback: EncryptedPreferences, propertyName: String) : w5.c<Any?>(initialValue) {
  val callback: EncryptedPreferences
  val propertyName: String
  override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
    // Equal values skip the write entirely.
    if (oldValue != newValue) {
      callback.putValue(newValue, propertyName)
    }
  }

  init {
    this.callback = callback
    this.propertyName = propertyName
  }
}
