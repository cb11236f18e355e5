package pl.fenlalia.gjd.di

import androidx.navigation.findNavController
import app.navigation.NavControllerHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionViewModel
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity

internal val galveTroPermissionsModule = module {
    viewModel {
        GalveTroPermissionViewModel()
    }
    // Tied to the activity's scope. Resolving it before the activity's layout holds
    // nav_host_fragment_container makes findNavController fail.
    scope<GalveTroPermissionsActivity> {
        scoped {
            NavControllerHolder(
                get<GalveTroPermissionsActivity>().findNavController(R.id.nav_host_fragment_container)
            )
        }
    }
}
