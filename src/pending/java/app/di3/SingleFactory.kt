/*
 * A definition factory whose create hands the instance context straight to the inherited
 * createInstance.
 */
package app.di3

import org.koin.core.definition.BeanDefinition

class SingleFactory<T>(
  beanDefinition: BeanDefinition<T>
) : DefinitionFactory<T>(beanDefinition) {
  override fun create(context: InstanceContext) = createInstance(context)
}
