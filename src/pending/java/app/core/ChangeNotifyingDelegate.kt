package app.core

import app.dialogs.EncryptedPreferences

class ChangeNotifyingDelegate internal constructor(initialValue: Any?, callback: EncryptedPreferences, propertyName: String) : w5.c<Any?>(initialValue) {
  val callback: EncryptedPreferences
  val propertyName: String
  override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
    // Equal reassignments are skipped, so the preferences store is written only on a real change
    if (oldValue != newValue) {
      callback.putValue(newValue, propertyName)
    }
  }

  init {
    this.callback = callback
    this.propertyName = propertyName
  }
}
