package pl.fenlalia.gjd.caldeTor

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KProperty

// Reads the args from the activity's intent extras under the key (or the property name), else uses the default.
class BundleArgDefault(
    private val target: Any,
    private val key: String?,
    private val property: KProperty<*>,
    private val default: Any?
) : () -> CaldeTorArgs {
    /**
     * Target must be an Activity. A missing intent or extras reads as empty, and a null default
     * then fails the non-null cast.
     */
    override fun invoke() = ((target as Activity).intent?.extras ?: Bundle()).let {
        it[key ?: property.name] as? CaldeTorArgs ?: default as CaldeTorArgs
    }

}
