/*
 * Class with only a private constructor, so nothing outside it can create an instance.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

class NonInstantiable private constructor()
