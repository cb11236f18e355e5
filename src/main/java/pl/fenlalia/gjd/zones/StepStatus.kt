/*
 * Three statuses a configuration step can hold; PENDING is the default ConfigurationStep uses.
 */
package pl.fenlalia.gjd.zones

enum class StepStatus {
    PENDING,
    REJECTED,
    DONE,
}
