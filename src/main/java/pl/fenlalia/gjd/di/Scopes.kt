/*
 * Defines an enum whose only constant is USER.
 */
package pl.fenlalia.gjd.di

enum class Scopes {
    USER,
}
