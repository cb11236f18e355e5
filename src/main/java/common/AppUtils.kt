/*
 * No members; the private constructor keeps it from being instantiated.
 */
package common

class AppUtils private constructor()
