/*
 * Hosts the debug screen, using activity_debug as its content layout.
 */
package pl.fenlalia.gjd.debug

import androidx.appcompat.app.AppCompatActivity
import pl.fenlalia.gjd.R

class DebugActivity : AppCompatActivity(R.layout.activity_debug)
