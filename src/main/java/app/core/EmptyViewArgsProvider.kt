/*
 * Supplies no message arguments: every view id yields an empty array.
 */
package app.core

class EmptyViewArgsProvider : MessageArgsProvider {
    override fun parseArgs(viewId: String): Array<Any> {
        return emptyArray()
    }
}
