/*
 * Receives the asynchronous setup result of an install-referrer connection opened by
 * ReferrerChecker. On success it reads the referrer and writes it to device preferences and the
 * checker's in-memory field. Otherwise it only logs the response code.
 */
package referrer

import android.os.RemoteException

import app.dialogs.AppLogger

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerListener(
    private val referrerStore: ReferrerChecker, private val referrerClient: InstallReferrerClient
) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                AppLogger.logVerbose(referrerStore, "OK")

                // Connection established.
                try {
                    // Reading the referrer can throw RemoteException; the outer catch handles it,
                    // and the preference write below is then skipped.
                    val referrer = referrerClient.installReferrer.installReferrer
                    AppLogger.logVerbose(referrerStore, "new referrer: $referrer")

                    val preferences =
                        referrerStore.sharedPreferencesProvider.deviceService
                    try {
                        if (!referrer.isNullOrEmpty()) {
                            preferences.referrer = referrer

                            // The in-memory copy is set only for a non-empty referrer, so it stays
                            // null otherwise.
                            referrerStore.referrer = referrer
                        } else {
                            // Storing a non-empty marker makes ReferrerChecker's isEmpty test fail
                            // on later starts, so the referrer is not queried again.
                            preferences.referrer = "referrer_checked_already_and_empty"
                        }
                        referrerClient.endConnection()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> AppLogger.logVerbose(
                referrerStore, "SERVICE_UNAVAILABLE"
            )
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> AppLogger.logVerbose(
                referrerStore, "FEATURE_NOT_SUPPORTED"
            )
        }
        // Runs after every response code, including codes the when does not list, so the
        // connection is closed in every case.
        referrerClient.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
