/*
 * Declares the same single method as PreferenceNameProvider, under a separate type.
 */
package app.dialogs;

public interface PreferenceNameSource {
   String getPreferenceName();
}
