/*
 * A nullable measured value whose upper and lower limits default to null.
 */
package app.pressure

data class ResultCardUIModel(
        val value: Number?,
        val upperLimit: Number? = null,
        val lowerLimit: Number? = null
)
