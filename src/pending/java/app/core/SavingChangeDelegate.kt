/*
 * Passes the initial value to w5.c and saves the new value to EncryptedPreferences under
 * propertyName each time a gets differing values.
 */
package app.core

import app.dialogs.EncryptedPreferences

class SavingChangeDelegate(initialValue: Any?, callback: EncryptedPreferences, propertyName: String) : w5.c<Any?>(initialValue) {
  val callback: EncryptedPreferences
  val propertyName: String
  override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
    // Equal old and new values produce no write.
    if (oldValue != newValue) {
      callback.putValue(newValue, propertyName)
    }
  }

  init {
    this.callback = callback
    this.propertyName = propertyName
  }
}
