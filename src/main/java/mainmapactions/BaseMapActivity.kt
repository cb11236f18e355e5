package mainmapactions

import androidx.appcompat.widget.Toolbar
import app.listeners.OperatorSelectActivity
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding

/**
 * Base of the main map: the drawer, the debug menu and the resume prompts of
 * OperatorSelectActivity. The subclass gives the toolbar, its connection handler and the
 * activities that may open over the map.
 */
abstract class BaseMapActivity : OperatorSelectActivity() {

    val viewBinding: ActivityMainMapBinding
        get() = binding

    abstract fun provideToolbar(): Toolbar

    abstract fun getAllowedActivities(): List<Class<*>>

    override fun findToolbar(): Toolbar? = provideToolbar()
}
