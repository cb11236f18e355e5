/*
 * Holds one ThemePicker instance and exposes it as a read-only property.
 */
package app.theme2

class ThemePickerHolder(val themePicker: ThemePicker)
