package app.di3

import app.logging.BaseLogger
import j6.a_2
import org.koin.core.scope.Scope

/**
 * parameters defaults to null when none are supplied.
 */
class InstanceContext(
  val logger: BaseLogger,
  val scope: Scope,
  val parameters: a_2? = null
)
