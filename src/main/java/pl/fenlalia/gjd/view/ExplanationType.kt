package pl.fenlalia.gjd.view

/**
 * Each when over these constants in the widgets is exhaustive, so adding one forces every mapping
 * to be extended.
 */
enum class ExplanationType {
    /**
     * The standard type signaling information.
     */
    NORMAL,
    /**
     * The warning type signaling a warning.
     */
    WARNING
}
