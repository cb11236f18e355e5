/*
 * Inflates a view binding into the given ViewGroup by reflection as soon as the delegate is built,
 * then hands that same binding back on every read of the delegated property.
 */
package pl.fenlalia.gjd.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val view: ViewGroup
) : ReadOnlyProperty<ViewGroup, T> {

    private val binding: T = try {
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean); the null receiver
        // passed to invoke works only because it is static.
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        method.invoke(null, LayoutInflater.from(this.view.context), this.view, true) as T
    } catch (e: NoSuchMethodException) {
        // Fall back to inflate(LayoutInflater, ViewGroup) when the three-argument form is missing
        val method = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
        method.invoke(null, LayoutInflater.from(this.view.context), this.view) as T
    }

    /**
     * Ignores thisRef and property, so every read returns the one binding created at construction.
     */
    override fun getValue(thisRef: ViewGroup, property: KProperty<*>): T {
        return binding
    }
}
