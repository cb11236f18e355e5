/*
 * Hosts the permissions navigation graph in an activity that owns its own Koin scope. onCreate
 * forces that scope into existence first, then attaches the graph to navHostFragment.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import org.koin.android.scope.AndroidScopeComponent
import android.os.Bundle
import androidx.navigation.findNavController
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity

class GalveTroPermissionsActivity : BaseActivity(R.layout.activity_find_my_phone_permissions), AndroidScopeComponent {

    /**
     * Created lazily on first access; activityScope ties the scope's lifetime to this activity.
     */
    override val scope: Scope by activityScope()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created now, so that the fragment's scope links to it (its NavControllerHolder)
        checkNotNull(scope)
        // The graph is attached after the scope check, so its start destination begins with the
        // activity scope already in place.
        findNavController(R.id.navHostFragment).setGraph(R.navigation.nav_find_my_phone_permission)
    }

}
