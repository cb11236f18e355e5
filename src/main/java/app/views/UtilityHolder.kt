/*
 * Declares an empty class whose private constructor stops code outside it from creating instances.
 */
package app.views

class UtilityHolder private constructor()
