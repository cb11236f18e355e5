/*
 * Namespace for parental control helpers; the private constructor stops instances being created.
 */
package app.parentalcontrol

class ParentalControlUtils private constructor() {

    companion object {
    }
}
