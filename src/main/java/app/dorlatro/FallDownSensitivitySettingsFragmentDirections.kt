/*
 * The private constructor blocks instances, and the empty companion object offers no navigation
 * actions.
 */
package app.dorlatro

class FallDownSensitivitySettingsFragmentDirections private constructor() {
  companion object
}
