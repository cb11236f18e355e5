package pl.fenlalia.gjd.fragment

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import org.koin.androidx.scope.a_2
import org.koin.core.scope.Scope
import org.koin.android.scope.AndroidScopeComponent

@StabilityInferred(parameters = 0)
open class KoinScopeFragment : DialogFragment(), AndroidScopeComponent {

    private val fragmentScope by a_2.e(this)

    override fun getScope(): Scope = fragmentScope

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it precedes all base-class creation work.
        a_2.c(this, true)
        super.onCreate(savedInstanceState)
    }
}
