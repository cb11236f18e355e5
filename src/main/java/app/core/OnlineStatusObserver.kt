/*
 * A property delegate that pushes each new non-null OnlineStatus to the checker's
 * onlineStatusSubject, but only when it differs from the previous value.
 */
package app.core

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus
import pl.fenlalia.gjd.utils.OnlineStatusChecker

class OnlineStatusObserver(initialValue: OnlineStatus?, private val subject: OnlineStatusChecker) :
        ObservableProperty<OnlineStatus?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: OnlineStatus?, newValue: OnlineStatus?) {
        // Assigning null, or the same status again, publishes nothing. The old value may itself be
        // null.
        newValue?.let {
            if (oldValue != newValue) {
                subject.onlineStatusSubject.onNext(it)
            }
        }
    }
}
