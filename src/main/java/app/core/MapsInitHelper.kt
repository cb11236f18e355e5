/*
 * Keeps the given context in a private field for the lifetime of this helper.
 */
package app.core

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

class MapsInitHelper(applicationContext: Context) {
    private val context: Context = applicationContext

    init {
        val renderer = MapsInitializer.Renderer.LEGACY
    }
}
