package pl.fenlalia.gjd.utils

import app.api2.BurnCodeApi
import app.callbacks.BurnCodeAction
import app.callbacks.CodeVerificationResponse
import com.google.gson.Gson
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.androidutils.beans.Device
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment
import pl.fenlalia.tracker.beans.DeviceTypeInfo

/**
 * Redeems a one-time code for a PGPS device identified by its server id, and reports the outcome
 * to the caller.
 */
class SubscriptionHelper(
    val subscriptionInfoViewManager: SubscriptionInfoViewManager,
    val codeManagerApi: BurnCodeApi,
    val gson: Gson
) {

    fun burnCode(fragment: OneTimeCodeFragment, code: String, serverId: Long, dialogActions: CodeVerificationResponse, burnCodeAction: BurnCodeAction) {
        // Created before subscribing so doOnSubscribe and doFinally act on the same dialog.
        val burnProgressDialog = ProgressDialog(fragment.requireActivity())

        codeManagerApi.burnCode(code, DeviceTypeInfo(serverId, Device.PGPS.name))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                burnProgressDialog.show()
            }
            .doFinally {
                // doFinally runs on success, error and disposal. Dismissal is skipped once the
                // fragment is no longer added.
                if (fragment.isAdded) {
                    burnProgressDialog.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(AndroidLifecycleScopeProvider.from(fragment.viewLifecycleOwner))
            .subscribe({ response ->
                if (response.isSuccess) {
                    // A success shows the purchase dialog before onSuccess is called. A
                    // non-success response goes to onFailure. Only a thrown error reaches
                    // burnCodeAction.
                    subscriptionInfoViewManager.showSubscriptionPurchasedSuccessDialog(
                        fragment.requireActivity() as AppCompatActivity,
                        serverId,
                        null
                    )
                    dialogActions.onSuccess(serverId)
                } else {
                    dialogActions.onFailure()
                }
            }, { throwable ->
                burnCodeAction.onError(throwable, gson)
            })
    }
}
