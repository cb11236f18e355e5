/*
 * Declares an empty singleton object in the geofence package, with no members.
 */
package app.geofence

object GeofenceConstants
