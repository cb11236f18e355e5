/*
 * Input kinds for the edit field, picked from XML by ordinal.
 */
package pl.fenlalia.gjd.view.radioitems

enum class CustomRadioButtonEditTextType {
    INTEGER,
    TEXT
}
