/*
 * Forwards a non-null value to the wrapped mapper and returns its result.
 */
package pl.fenlalia.gjd.utils

internal class MapEachRxMapper(private val mapper: Function1<Any?, Any?>) : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        return this.mapper.invoke(it)
    }
}
