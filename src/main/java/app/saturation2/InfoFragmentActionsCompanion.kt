/*
 * Declares a class with only a private constructor, so it cannot be instantiated outside.
 */
package app.saturation2

class InfoFragmentActionsCompanion private constructor()
