package app.image

import android.content.Context
import java.util.HashMap
import java.util.NoSuchElementException

/**
 * entries accepts null keys and values and is not synchronized.
 */
class ContextHolder(val context: Context) {
    val entries: HashMap<Any?, Any?> = HashMap()

    companion object {
        // First character of the string; throws if the string is empty
        @JvmStatic
        val String.firstCharCode: Char
            get() {
                val charSequence = this as CharSequence
                // This behaves like String.first() but is exposed as a property.
                if (charSequence.isEmpty()) throw NoSuchElementException("Char sequence is empty.")
                return charSequence[0]
            }
    }
}
