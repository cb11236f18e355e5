/*
 * Wraps a WifiManagerHolder passed as wifiStateChanger and exposes that same instance as
 * stateChanger.
 */
package app.di5

class WifiStateChangerHolder(wifiStateChanger: WifiManagerHolder) {
    val stateChanger: WifiManagerHolder = wifiStateChanger
}
