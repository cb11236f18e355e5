/*
 * Empty class whose private constructor blocks creation from outside.
 */
package app.parentalcontrol

class NonInstantiable private constructor()
