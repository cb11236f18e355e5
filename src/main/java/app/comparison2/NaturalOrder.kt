package app.comparison2

/** A comparator that imposes total ordering of comparable objects by employing the [Comparable] implementation. */
internal object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    /**
     * Reversing returns the ReverseOrder singleton rather than wrapping this comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
