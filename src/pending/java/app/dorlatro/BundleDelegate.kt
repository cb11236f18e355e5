/*
 * Acts as a property delegate provider. When a property is delegated, it captures the owner, the
 * property, the argument name, the default and the key prefix into a BundleValueInitializer, and
 * returns a lazy value that is computed on first read.
 */
package app.dorlatro

import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.fallSensor.view.BundleValueInitializer

class BundleDelegate(
  private val argumentName: String,
  private val defaultValue: Any?,
  private val keyPrefix: String
) {

  operator fun provideDelegate(
    thisRef: Any?,
    prop: KProperty<*>
  ): Lazy<Any> {

    val value = defaultValue
    val pr = keyPrefix
    val name = argumentName
    return lazy(initializer = BundleValueInitializer(thisRef, name, prop, value, pr))
  }

}
