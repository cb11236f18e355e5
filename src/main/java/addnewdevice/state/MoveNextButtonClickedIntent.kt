/*
 * Carries a parentName string and implements no interface or parent type.
 */
package addnewdevice.state

data class MoveNextButtonClickedIntent(
    val parentName: String
)
