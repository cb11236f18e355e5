/*
 * Empty class whose private constructor blocks creating instances from outside.
 */
package pl.fenlalia.tracker.beans

class NonInstantiableAlt private constructor()
