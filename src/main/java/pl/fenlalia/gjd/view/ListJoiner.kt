package pl.fenlalia.gjd.view

// Joins the elements with ", " as separator
fun <T> List<T>.joinToString(): String {
    // For example, [1, 2, 3] becomes "1, 2, 3", and an empty list gives an empty string.
    return joinToString(separator = ", ", transform = { it.toString() })
}
