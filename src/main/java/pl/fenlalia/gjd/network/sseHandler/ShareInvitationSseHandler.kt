package pl.fenlalia.gjd.network.sseHandler

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import io.reactivex.subjects.PublishSubject
import app.dialogs.AppLogger.logErrorTag
import pl.fenlalia.gjd.locationsharing.ShareInvitationController
import pl.fenlalia.gjd.utils.RootActivitySseHandler
import pl.fenlalia.gjd.utils.shareRefCount
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import locationsharing.model.ShareInvitationRequest
import pl.fenlalia.gjd.network.sse.SseClient

/**
 * Handles receiving and processing share invitation SSE events from the SSE server.
 *
 * @property activity the activity instance
 * @property sseClient the SSE client whose events are observed
 * @property shareInvitationController the invitation controller responsible for handling invitations
 */
class ShareInvitationSseHandler(
    private val activity: AppCompatActivity,
    private val sseClient: SseClient,
    private val shareInvitationController: ShareInvitationController
) {
    private val invitations: PublishSubject<ShareInvitationRequest> = PublishSubject.create()

    /**
     * Listen for share invitation events and pass them to the [shareInvitationController] for
     * processing.
     */
    fun observeShareInvitation() {
        // Invitations are handed over on the main thread. The SSE subscription is disposed at the
        // activity's ON_PAUSE, so this must be called again after resume.
        sseClient.eventSubject
            .ofType(ShareInvitationRequest::class.java)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_PAUSE)))
            .subscribe(
                { invitations.onNext(it) },
                {
                    logErrorTag(
                        RootActivitySseHandler::class.java.simpleName,
                        "New SSE invitation failed", it
                    )
                })
        // The controller observes the invitations relay, not the SSE stream. This code never
        // completes or errors the relay, so disposing the upstream at ON_PAUSE does not end the
        // controller's subscription. It only receives nothing until the SSE stream is observed
        // again.
        shareInvitationController.observeInvitation(invitations.shareRefCount())
    }
}
