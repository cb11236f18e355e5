/*
 * Holds 64 raw bits read as an unsigned value, and compares and prints them as unsigned.
 */
package unsigned.version

/**
 * An unsigned long integer.
 */
@JvmInline
value class UnsignedLong private constructor(
    /**
     * The stored bits of this [UnsignedLong].
     */
    val data: Long
) : Comparable<UnsignedLong> {
    /**
     * Flipping the sign bit maps unsigned order onto signed order.
     */
    override fun compareTo(other: UnsignedLong): Int = (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)

    override fun toString(): String = if (data >= 0L) {
        data.toString(10)
    } else {
        // Halving with ushr lets signed division work; the doubled quotient may fall one short,
        // fixed when remainder reaches 10.
        val quotient = (data ushr 1) / 10L shl 1
        val remainder = data - quotient * 10L
        if (remainder >= 10L) {
            (quotient + 1).toString(10) + (remainder - 10L).toString(10)
        } else {
            quotient.toString(10) + remainder.toString(10)
        }
    }

    companion object
}
