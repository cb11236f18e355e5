/*
 * Holds a HomeWifiApi instance so it can be passed around as one object.
 */
package app.homewifi

import app.homewifi.api.HomeWifiApi

class HomeWifiApiHolder(
    val homeWifiApi : HomeWifiApi
)
