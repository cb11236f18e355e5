/*
 * Builds the SubscriptionHelper2 that SubscriptionModuleDefinition registers as a Singleton-kind
 * bean in the root scope.
 */
package pl.fenlalia.gjd.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import app.api2.BurnCodeApi
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.utils.SubscriptionHelper2
import pl.fenlalia.gjd.utils.SubscriptionInfoViewManager

internal object SubscriptionModuleSingleFactory : Lambda<SubscriptionHelper2>(2), Function2<Scope, ParametersHolder, SubscriptionHelper2>{
  /**
   * Resolves SubscriptionInfoViewManager, BurnCodeApi and Gson from the scope in constructor
   * order; Koin throws if any is missing. The parameters are unused.
   */
  public override  fun invoke(factory: Scope, it: ParametersHolder): SubscriptionHelper2 = SubscriptionHelper2(factory.get<SubscriptionInfoViewManager>(),
      factory.get<BurnCodeApi>(), factory.get<Gson>())
}
