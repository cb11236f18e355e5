/*
 * Wraps the NavController of a Fragment passed as a Koin parameter. The caller must supply that
 * Fragment through parametersOf, and findNavController throws if the fragment is not hosted by
 * navigation.
 */
package pl.fenlalia.gjd.healthCard.temperature.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.navigation4.NavigatorHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigatorHolderFactory : (Scope, ParametersHolder) -> NavigatorHolder {

  override fun invoke(scope: Scope, parameters: ParametersHolder): NavigatorHolder {
    return NavigatorHolder(parameters.get<Fragment>().findNavController())
  }
}
