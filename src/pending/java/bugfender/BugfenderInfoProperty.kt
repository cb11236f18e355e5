/*
 * An observable property that, when the value really changes, passes it to
 * BugfenderManager.setBoolean under a fixed key; a non-Boolean new value makes the cast throw.
 */
package bugfender

import app.property.ObservableProperty
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.androidutils.bugfender.BugfenderManager

class BugfenderInfoProperty(value: Any?, val bugfenderManager: BugfenderManager) : ObservableProperty<Any?>(
    value
) {

  override fun afterChange(oldValue: Any?, newValue: Any?, property: PropertyModifiers) {
    if (oldValue != newValue) {
      bugfenderManager.setBoolean((newValue as Boolean), "pl.fenlalia.gjd.BUGFENDER_INFO")
    }
  }
}
