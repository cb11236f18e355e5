/*
 * Declares an empty singleton object that has no members.
 */
package pl.fenlalia.gjd.packages

object PackageActionsCompanion
