/*
 * Pairs a module value with a factory value as one definition.
 */
package app.core2

import app.di3.d
import instance.registry.a_2

data class KoinDefinition(val module: a_2, val factory: d)
