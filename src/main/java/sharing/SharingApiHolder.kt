/*
 * Holds one LocationShareApi, exposed through the read-only shareApi property.
 */
package sharing

import app.api2.LocationShareApi

class SharingApiHolder(val shareApi: LocationShareApi)
