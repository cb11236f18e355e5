/*
 * Declares an empty sealed class, so its subclasses must sit in this module and package.
 */
package app.base2

sealed class AbstractUtility
