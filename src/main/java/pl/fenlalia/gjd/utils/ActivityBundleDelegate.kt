package pl.fenlalia.gjd.utils

import android.app.Activity

/** The screen's intent extra [key], read on first use; [defaultValue] when the extra is missing. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.bundleDelegate(key: String, defaultValue: Any?): Lazy<T> =
    lazy { (intent?.extras?.get(key) ?: defaultValue) as T }
