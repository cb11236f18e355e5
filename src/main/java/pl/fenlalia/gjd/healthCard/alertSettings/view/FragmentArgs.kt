/*
 * Class with only a private constructor, so no code outside it can create an instance.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.view

class FragmentArgs private constructor()
