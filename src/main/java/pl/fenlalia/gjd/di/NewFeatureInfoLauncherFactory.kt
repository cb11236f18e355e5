/*
 * Supplies Koin with a NewFeatureInfoLauncher that wraps the NewFeatureInfoDialog resolved from
 * the same scope.
 */
package pl.fenlalia.gjd.di

import app.core.NewFeatureInfoLauncher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog

/**
 * New feature info launcher.
 */
internal object NewFeatureInfoLauncherFactory : Function2<Scope, ParametersHolder, NewFeatureInfoLauncher> {
    /**
     * Only the dialog lookup happens here; params is ignored, and resolution fails if no dialog
     * binding exists.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): NewFeatureInfoLauncher =
        NewFeatureInfoLauncher(
            newFeatureInfoDialog = scope.get<NewFeatureInfoDialog>(),
        )
}
