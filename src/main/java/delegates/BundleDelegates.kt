package delegates

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A value handed to a screen under [key]: an activity's intent extra or a fragment's argument; null when it is absent.
 * [name] is the holder's name, the key unless one is given.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> bundleDelegate(name: String, key: String = name): ReadOnlyProperty<Any, T> = ReadOnlyProperty { owner, _ ->
    val extras = (owner as? Activity)?.intent?.extras ?: (owner as? Fragment)?.arguments
    extras?.get(key) as T
}
