/*
 * Only a private constructor exists, so no outside code creates instances.
 */
package app.core

class NonInstantiable private constructor()
