/*
 * Input kinds for fieldType; Gson matches JSON text to these exact names.
 */
package pl.fenlalia.gjd.userregistration.domain

enum class RegistrationFieldType {
    TEXT, PASSWORD, EMAIL, TEL, DATE, NUMBER, CHECKBOX
}
