/*
 * Class with only a private constructor and no members, so it cannot be instantiated from outside
 * itself.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

class PrivateConstructorHolder private constructor()
