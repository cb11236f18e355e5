/*
 * Contract for types that report a preference name as a string.
 */
package app.dialogs;

public interface PreferenceNameProvider {
  String getPreferenceName();
}
