package settingsview

import android.view.View
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a widget's view state; a new value is shown on the fragment's view at once when the view exists. A value that
 * its view already shows is not bound again, so what the user changed on the widget stays until its state changes.
 */
abstract class ViewStateDelegate<T : Any>(private var value: T?, private val fragment: Fragment) : ReadWriteProperty<Any?, T?> {

    private var boundView: WeakReference<View>? = null
    private var boundState: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        this.value = value
        render(fragment)
    }

    fun render(fragment: Fragment) {
        val state = value ?: return
        val view = fragment.view ?: return
        if (view === boundView?.get() && state == boundState) return
        boundView = WeakReference(view)
        boundState = state
        bind(view, state)
    }

    protected abstract fun bind(view: View, state: T)
}
