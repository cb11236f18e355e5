/*
 * A class with only a private constructor, so no code outside it can create an instance.
 */
package app.listeners

class NonInstantiable private constructor()
