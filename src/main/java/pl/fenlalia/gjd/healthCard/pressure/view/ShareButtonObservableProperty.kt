/*
 * Delegated property that shows or hides the fragment's remindersButton by hasAccess whenever a
 * new, non-null InitializeViewStateIntent differs from the previous one.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.setVisible

class ShareButtonObservableProperty(
    initialValue: InitializeViewStateIntent?,
    private val fragment: PressureMainFragment,
) : ObservableProperty<InitializeViewStateIntent?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: InitializeViewStateIntent?,
        newValue: InitializeViewStateIntent?,
    ) {
        if (newValue == null) return
        if (oldValue == newValue) return
        // Intents without access information leave the button as it is.
        if (newValue is InitializeViewStateWithAccessIntent) {
            fragment.viewBinding.remindersButton.setVisible(newValue.hasAccess)
        }
    }
}
