/*
 * Registers SubscriptionHelper2 in an InstanceRegistry as a module-building function. It describes
 * the bean, turns that description into an instance factory, and prepares it eagerly when the
 * module is created at start. SubscriptionModuleSingleFactory is the function that actually builds
 * the instance.
 */
package pl.fenlalia.gjd.di

import app.text.StringBuilderHelper
import app.core2.KoinDefinition
import instance.registry.InstanceRegistry
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import pl.fenlalia.gjd.utils.SubscriptionHelper2
import scopes.RootScope

internal object SubscriptionModuleDefinition : Lambda<Unit>(1), Function1<InstanceRegistry, Unit>{
  public override fun invoke(`$this$module`: InstanceRegistry) {
    val factory = SubscriptionModuleSingleFactory
    // BeanDefinition arguments: root-scope qualifier, SubscriptionHelper2 as primary type, no
    // qualifier, the factory lambda, Singleton kind, and no secondary types.
    val instanceFactory = StringBuilderHelper.createInstanceFactory(BeanDefinition(RootScope.rootQualifier,
        SubscriptionHelper2::class, null, factory, Kind.Singleton, emptyList()), `$this$module`)
    // modules created at start get their singletons prepared eagerly
    if (`$this$module`.createdAtStart) {
      // This call is needed before the KoinDefinition below, so eager modules have the singleton
      // ready when the container starts.
      `$this$module`.prepareForCreationAtStart(instanceFactory)
    }
    KoinDefinition(`$this$module`, instanceFactory = instanceFactory)
  }
}
