/*
 * Empty sealed class, so its subclasses are limited to this package and module.
 */
package app.dashboard.healthcard

sealed class BaseResult
