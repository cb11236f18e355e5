/*
 * Pairs an integer id with a URL string.
 */
package app.model2

data class Photo(
    val id: Int,
    val url: String
)
