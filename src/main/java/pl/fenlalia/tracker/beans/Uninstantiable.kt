/*
 * Declares a class whose only constructor is private, so no other code can create an instance.
 */
package pl.fenlalia.tracker.beans

class Uninstantiable private constructor()
