/*
 * Bundles a logger, a Koin scope and optional parameters passed to instance creation.
 */
package app.di3

import app.logging.BaseLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InstanceContext(
  val logger: BaseLogger,
  val scope: Scope,
  val parameters: ParametersHolder? = null
)
