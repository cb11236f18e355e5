/*
 * Declares a class whose only constructor is private, so no outside code can create one.
 */
package pl.fenlalia.tracker.beans

class NonInstantiable private constructor()
