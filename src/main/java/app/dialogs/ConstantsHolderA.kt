/*
 * Declares an empty private object with no members or behavior.
 */
package app.dialogs

@Suppress("unused")
private object ConstantsHolderA
