/*
 * Keeps a single ThemePicker and makes it available as a public value.
 */
package app.theme2

class ThemePickerWrapper(
  val themePicker: ThemePicker
)
