/*
 * Holds a width and a height as Dimension2 values, with equality and hash based on both.
 * DEFAULT_SIZE is a shared instance in which both sides are UndefinedDimension.
 */
package ui.size

class ViewSize(val width: Dimension2, val height: Dimension2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ViewSize) return false

        return width == other.width && height == other.height
    }

    /**
     * Multiplying the width's hash by 31 keeps a size and its swapped width and height from
     * usually hashing alike.
     */
    override fun hashCode(): Int = 31 * width.hashCode() + height.hashCode()

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        // both dimensions undefined
        val DEFAULT_SIZE = ViewSize(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE)
    }
}
