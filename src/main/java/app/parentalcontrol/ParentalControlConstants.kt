/*
 * Namespace for parental control constants, reachable only through its companion object.
 */
package app.parentalcontrol

/**
 * The private constructor stops instances from being created.
 */
class ParentalControlConstants private constructor() {
    companion object{
    }

}
