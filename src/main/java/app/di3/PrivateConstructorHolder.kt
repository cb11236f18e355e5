/*
 * An empty class that nothing outside it can instantiate, because its only constructor is private.
 */
package app.di3

class PrivateConstructorHolder private constructor()
