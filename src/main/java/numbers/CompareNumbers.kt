package numbers

/** Compares two numbers by value whatever their types: negative, zero or positive. */
@JvmName("compareNumberTo")
fun Number.compareNumbers(other: Number): Int = toDouble().compareTo(other.toDouble())

fun compareNumbers(first: Number, second: Number): Int = first.compareNumbers(second)
