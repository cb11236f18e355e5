/*
 * Shows a dialog for each share invitation that arrives on a given stream, and sends the user's
 * answer to the sharing API. observeInvitation receives each request on the main thread and passes
 * it to showDialog. showDialog builds the dialog from an optional remote configuration, falling
 * back to bundled layout and strings. Yes sends an accept request and then resynchronizes
 * localizables; the other button sends a reject request. The invitation stream is disposed at
 * ON_PAUSE, while the network calls started from the dialog last until ON_DESTROY.
 */
package pl.fenlalia.gjd.locationsharing

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import app.notifications3.NetworkErrorHandler
import app.ui.extensions.makeNonCancelable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.dialogs.AppLogger
import locationsharing.model.ShareInvitationRequest
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ShareDeviceInvitationToLocateDialogBinding
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pelnoBex.InvitationToLocateDialog
import pelnoBex.ShareDeviceInvitationData
import sharing.SharingApiHolder

class ShareInvitationController(
    private val activity: AppCompatActivity,
    private val remoteViewConfigHandler: RemoteViewConfigHandler,
    private val invitationToLocateDialog: InvitationToLocateDialog,
    private val shareInvitationRepository: SharingApiHolder,
    private val localizableRepository: LocalizableRepository,
    private val defaultErrorHandler: NetworkErrorHandler
) {

    /**
     * Runs the synchronization on the io scheduler and ignores its result; failures are only
     * logged. It is bound to ON_DESTROY, so it keeps running if the activity pauses.
     */
    private fun reloadLocalizables() {
        localizableRepository.synchronizeAllLocalizables()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))
            .subscribe(
                { },
                { AppLogger.logErrorTag(TAG, "reloadLocalizables error", it) }
            )
    }

    /**
     * Each emitted request opens its own dialog. Because the subscription is disposed at ON_PAUSE,
     * requests emitted after a pause are not shown unless this is called again. An error ends the
     * stream and is only logged.
     */
    fun observeInvitation(observable: Observable<ShareInvitationRequest>) {
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_PAUSE))
            .subscribe(
                { invitation -> showDialog(invitation) },
                { AppLogger.logErrorTag(TAG, "observeInvitation error", it) }
            )
    }

    private fun showDialog(invitation: ShareInvitationRequest) {
        // The config may be null; every field read from it below uses a safe call, so a missing
        // config leaves the layout's own texts in place.
        val dialogConfig = remoteViewConfigHandler.getRemoteConfigDialogOrNull("ShareDeviceInvitationToLocateDialog_configuration")

        val shareDeviceInvitationData = ShareDeviceInvitationData(invitation.getMsisdn())

        // Sends the accept request and, on success, reloads localizables.
        val confirmAction: () -> Unit = {
            shareInvitationRepository.shareApi
                .acceptInvitation(invitation.getInvitationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                    { reloadLocalizables() },
                    {
                        AppLogger.logErrorTag(TAG, "acceptInvitation error", it)
                        // Passes the error to the default handler.
                        defaultErrorHandler.handle(it)
                    }
                )
        }

        // A reject failure is only logged and is not sent to defaultErrorHandler, unlike an accept
        // failure.
        val rejectAction: () -> Unit = {
            shareInvitationRepository.shareApi
                .rejectInvitation(invitation.getInvitationId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))
                .subscribe(
                    { },
                    { AppLogger.logErrorTag(TAG, "rejectInvitation error", it) }
                )
        }

        val builder = MaterialAlertDialogBuilder(activity)
        val binding = ShareDeviceInvitationToLocateDialogBinding.inflate(LayoutInflater.from(activity))
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.makeNonCancelable()

        dialogConfig?.title?.let { binding.title.text = it }

        val msisdn = shareDeviceInvitationData.phoneNumber
        // Uses the configured message format if it formats to non-blank text, otherwise the bundled message.
        val message = dialogConfig?.message?.let { format ->
            try {
                // For a format such as "%s wants %s", the msisdn and deviceName fill the two
                // slots. A format such as "%d" throws IllegalFormatConversionException for a
                // string argument. That exception becomes null here, which selects the default
                // message.
                String.format(format, msisdn, shareDeviceInvitationData.deviceName)
            } catch (e: Exception) {
                null
            }
        }?.takeIf { !it.isBlank() } ?: activity.getString(R.string.share_invitation_default_message, msisdn)
        binding.tvMessage.text = message

        val confirmButton = binding.btnYes
        dialogConfig?.positiveButtonText?.let { confirmButton.text = it }
        // The request is tied to the activity's lifecycle, not the dialog's, so dismissing the
        // dialog right away does not cancel it.
        confirmButton.setOnClickListener {
            confirmAction()
            dialog.dismiss()
        }

        // Despite its name, tvAcceptButton is wired to the reject action.
        val rejectButton = binding.tvAcceptButton
        dialogConfig?.negativeButtonText?.let { rejectButton.text = it }
        rejectButton.setOnClickListener {
            rejectAction()
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object {
        /**
         * Tag passed to AppLogger for every error logged by this controller.
         */
        private const val TAG = "ShareInvitationController"
    }
}
