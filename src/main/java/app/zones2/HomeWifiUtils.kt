/*
 * A class with only a private constructor and no members, so it cannot be instantiated from
 * outside.
 */
package app.zones2

class HomeWifiUtils private constructor()
