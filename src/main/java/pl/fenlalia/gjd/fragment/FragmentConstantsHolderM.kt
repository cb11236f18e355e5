/*
 * Declares an empty singleton object that holds no members or state.
 */
package pl.fenlalia.gjd.fragment

object FragmentConstantsHolderM
