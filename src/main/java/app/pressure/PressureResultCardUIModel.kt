/*
 * Holds nullable sys and dia values, each with required integer upper and lower limits.
 */
package app.pressure

data class PressureResultCardUIModel(
        val sysValue: Int?,
        val sysUpperLimit: Int,
        val sysLowerLimit: Int,
        val diaValue: Int?,
        val diaUpperLimit: Int,
        val diaLowerLimit: Int
)
