package pl.fenlalia.gjd.di

import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsViewModel
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity
import app.navigation.NavControllerHolder

internal val galveTroPermissionsModule = module {
    viewModel {
        GalveTroPermissionsViewModel()
    }
    // Tied to the activity's scope. Resolving it before the activity's layout holds
    // navHostFragment makes findNavController fail.
    scope<GalveTroPermissionsActivity> {
        scoped {
            NavControllerHolder(
                get<GalveTroPermissionsActivity>().findNavController(R.id.navHostFragment)
            )
        }
    }
}
