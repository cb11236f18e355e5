/*
 * Base dialog fragment that gives each instance its own Koin scope. The scope is exposed as scope,
 * so subclasses can resolve scoped dependencies from it.
 */
package pl.fenlalia.gjd.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import org.koin.androidx.scope.createFragmentScope
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import org.koin.android.scope.AndroidScopeComponent

@StabilityInferred(parameters = 0)
open class KoinScopeFragment : DialogFragment(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is created before super.onCreate, so code running during that call can already
        // use it.
        createFragmentScope(true)
        super.onCreate(savedInstanceState)
    }
}
