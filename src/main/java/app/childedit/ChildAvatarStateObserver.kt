/*
 * Property delegate that sends each new, non-null, changed avatar state to the fragment's avatar
 * widget; nulls and repeated values are ignored.
 */
package app.childedit

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment

class ChildAvatarStateObserver(
        initialValue: Any?,
        private val fragment: ChildEditFragment
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(
            property: KProperty<*>,
            oldValue: Any?,
            newValue: Any?
    ) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // Any non-null value that is not an AvatarWidgetViewState makes this cast throw.
            val avatarState = newValue as AvatarWidgetViewState
            fragment.viewBinding.childProfileAvatar.setViewState(avatarState)
        }
    }
}
