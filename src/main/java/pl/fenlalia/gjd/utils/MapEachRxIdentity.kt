/*
 * Returns its input, cast to a list, as an Iterable; a non-list input throws ClassCastException.
 */
package pl.fenlalia.gjd.utils

internal object MapEachRxIdentity : Function1<Any?, Iterable<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Iterable<Any?> = it as List<Any?>
}
