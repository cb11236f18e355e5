/*
 * Singleton initial network event whose toString gives its simple class name.
 */
package app.networkstate

object NetworkIdle : EventMessage {
    override fun toString(): String = this.javaClass.simpleName
}
