package unsigned.version

/**
 * An unsigned integer.
 */
@JvmInline
value class UnsignedInt private constructor(
    /**
     * The stored bits of this [UnsignedInt].
     */
    val data: Int
) : Comparable<UnsignedInt> {
    /**
     * Flipping the sign bit maps unsigned order onto signed order, so -1 sorts as the largest.
     */
    override fun compareTo(other: UnsignedInt): Int = (data xor Int.MIN_VALUE).compareTo(other.data xor Int.MIN_VALUE)

    override fun toString(): String = data.toLong().and(0xFFFFFFFFL).toString()

    companion object
}
