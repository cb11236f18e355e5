/*
 * Namespaces a two-value tracker status: ACTIVE or INACTIVE.
 */
package pl.fenlalia.gjd.addNewDevice.domain

class TrackerDataApiModel {

    enum class Status {
        ACTIVE, INACTIVE
    }
}
