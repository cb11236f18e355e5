/*
 * Private constructor blocks other code from creating instances of this class.
 */
package app.util2

class NonInstantiable private constructor()
