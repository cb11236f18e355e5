/*
 * Builds a BugfenderManager for Koin from three scope lookups, Application,
 * CalibrationInfoObservable and BugfenderEnabledDelegate, passed in that constructor order.
 */
package pl.fenlalia.gjd.di

import android.app.Application
import bugfender.BugfenderEnabledDelegate
import dialogs.CalibrationInfoObservable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.bugfender.BugfenderManager

private object BugfenderManagerDefinition : Function2<Scope, ParametersHolder, BugfenderManager> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BugfenderManager {
        // If any lookup fails, scope.get throws and no manager is built.
        return BugfenderManager(
            scope.get<Application>(),
            scope.get<CalibrationInfoObservable>(),
            scope.get<BugfenderEnabledDelegate>()
        )
    }
}
