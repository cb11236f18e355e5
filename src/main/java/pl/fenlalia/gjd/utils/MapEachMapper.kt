/*
 * Casts the input to a list and applies the wrapped mapper to each element, keeping the order.
 */
package pl.fenlalia.gjd.utils

internal class MapEachMapper(private val mapper: Function1<Any?, Any?>) : Function1<Any?, List<Any?>> {
    override fun invoke(it: Any?): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (it as List<Any?>).map { this.mapper.invoke(it) }
    }
}
