/*
 * Bundles a context with the token store, device info and session store it receives; it declares
 * no behavior of its own.
 */
package app.core

import android.content.Context
import app.model2.DeviceInfo
import app.model2.SessionStore

class AppTokenInfoProvider(
    val context: Context,
    val appTokenProvider: LocalStore,
    val deviceInfoProvider: DeviceInfo,
    val serviceTypeProvider: SessionStore
)
