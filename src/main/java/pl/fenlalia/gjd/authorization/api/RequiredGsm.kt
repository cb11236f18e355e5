/*
 * Three levels of GSM need: required, preferred or irrelevant.
 */
package pl.fenlalia.gjd.authorization.api

enum class RequiredGsm {

    GSM_REQUIRED,

    GSM_PREFERRED,

    GSM_IRRELEVANT,
}
