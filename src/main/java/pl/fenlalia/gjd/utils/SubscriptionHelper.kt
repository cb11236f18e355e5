/*
 * Redeems a one-time code for a tracker device and reports the outcome on the fragment that asked
 * for it. A progress dialog covers the request, and the call runs on the io scheduler. Its result
 * is passed to BurnCodeSuccessHandler or BurnCodeErrorHandler on the main thread.
 */
package pl.fenlalia.gjd.utils

import app.api2.BurnCodeApi
import app.core.EmptyMarker
import app.dialogs3.CloseListener
import com.google.gson.Gson
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import android.app.ProgressDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.androidutils.beans.Device
import pl.fenlalia.gjd.addNewDevice.fragments.OneTimeCodeFragment
import pl.fenlalia.tracker.beans.DeviceTypeInfo

class SubscriptionHelper(
    val subscriptionInfoViewManager: SubscriptionInfoViewManager,
    val codeManagerApi: BurnCodeApi,
    val gson: Gson
) {

    /**
     * The request is bound to the fragment's view lifecycle rather than the fragment itself, so it
     * is dropped when the view goes away.
     */
    fun burnCode(activity: OneTimeCodeFragment, burnCode: String, deviceId: Long, listener: CloseListener, pageListener: EmptyMarker) {
        val fragment = activity
        val burnProgressDialog = ProgressDialog(fragment.requireActivity())

        // The device type sent with the code is fixed to the PGPS name, whatever device deviceId
        // refers to.
        codeManagerApi.burnCode(burnCode, DeviceTypeInfo(deviceId, Device.PGPS.name))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // This step sits below subscribeOn, so it runs on the thread that calls burnCode,
                // before work moves to io.
                burnProgressDialog.show()
            }
            .doFinally {
                // doFinally runs on success, error and disposal. The dialog is dismissed whenever
                // it is still showing.
                if (burnProgressDialog.isShowing) {
                    burnProgressDialog.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(fragment.viewLifecycleOwner))
            // The accepted code shows the subscription it gave; a refused one, the server's reason (BurnCodeErrorHandler).
            .subscribe(BurnCodeSuccessHandler(this, fragment, listener, deviceId), BurnCodeErrorHandler(pageListener, this))
    }
}
