/*
 * Two-state flag that is either INACTIVE or ACTIVE.
 */
package pl.fenlalia.gjd.handler

enum class GarveZaState {
    INACTIVE,
    ACTIVE;
}
