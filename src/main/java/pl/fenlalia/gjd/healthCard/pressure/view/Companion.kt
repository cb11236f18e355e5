/*
 * Empty class with only a private constructor, so it cannot be instantiated.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

class Companion private constructor()
