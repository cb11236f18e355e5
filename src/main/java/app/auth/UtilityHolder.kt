/*
 * The private constructor and lack of members mean no instance can be created.
 */
package app.auth

class UtilityHolder private constructor()
