/*
 * Holds the WifiManager given at construction as a read-only property.
 */
package app.di5

import android.net.wifi.WifiManager

class WifiManagerHolder(val wifiManager: WifiManager)
