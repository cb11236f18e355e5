/*
 * Payment kinds for a Device; Gson matches JSON values to constant names.
 */
package pl.fenlalia.gjd.beans.packages

enum class PaymentType {
    ONETIME,
    CYCLE
}
