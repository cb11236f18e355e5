/*
 * State of an on-demand result, either waiting or canceled.
 */
package pl.fenlalia.gjd.galveTro.domain

enum class ResultOnDemandStatus {
    WAITING, CANCELED
}
