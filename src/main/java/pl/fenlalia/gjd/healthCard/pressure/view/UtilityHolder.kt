/*
 * Declares an empty file-private class that cannot be constructed from outside.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

private class UtilityHolder private constructor()
