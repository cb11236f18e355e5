/*
 * A SizeResolver that always returns the ViewSize it was built with. Two instances are equal when
 * their sizes are equal.
 */
package ui.size

class FixedSizeSource(private val size: ViewSize) : SizeResolver {
    override suspend fun resolve() = size

    override fun equals(other: Any?): Boolean {
        return (this === other) ||
            (other is FixedSizeSource && size == other.size)
    }

    override fun hashCode() = size.hashCode()
}
