/*
 * Uploads a recorded voice message and reports the outcome through a live event that the chat
 * screen observes. sendVoiceMessage reads the whole audio stream into memory and wraps it as an
 * AMR multipart part named "File". It sends that part with the message id, the session token as
 * plain text and the tracker id. The call goes through the base class's subscribe helper, its
 * disposable is registered with addDisposable, and a failed call is retried up to three times.
 */
package pl.fenlalia.gjd.chat.viewmodel

import app.dialogs.SingleLiveEvent
import events.ChatIdleState
import app.events2.SendVoiceMessageIntent
import events.VoiceMessageFailedEvent
import app.events2.VoiceMessageSentEvent
import io.reactivex.rxkotlin.subscribeBy
import app.generated.MediaTypes
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import pl.fenlalia.gjd.utils.BaseViewModel
import repository.ChatRepository
import settings.AppSettings
import settings.CacheWrapper

/**
 * sessionProvider must actually be a CacheWrapper, since sendVoiceMessage casts it to read the
 * token.
 */
class ChatViewModel(
        val chatRepository: ChatRepository,
        val sessionProvider: AppSettings
) : BaseViewModel<Any>(ChatIdleState) {

    /**
     * Written with postValue from the Rx callbacks, so it can be set off the main thread.
     */
    val state: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * With no token, nothing is sent and no event is posted. On success the event carries the
     * integer in the response's "messageId" header, or null if that header is missing or not a
     * number. A failure that remains after the retries posts VoiceMessageFailedEvent.
     */
    fun sendVoiceMessage(intent: SendVoiceMessageIntent) {
        val requestFile = intent.inputStream.readBytes()
                .toRequestBody(MediaTypes.AUDIO_AMR)

        val multiPartFile = MultipartBody.Part.createFormData(
                "File", intent.uri.lastPathSegment, requestFile
        )

        (sessionProvider as CacheWrapper).token?.let { sessionData ->
            addDisposable(
                    this.subscribeAndObserveSingle(chatRepository.api.uploadVoiceMessage(
                                    intent.messageId,
                                    multiPartFile,
                                    sessionData.toRequestBody("text/plain".toMediaTypeOrNull()),
                                    intent.trackerId
                            ))
                            .retry(3)
                            .subscribeBy(
                                    onError = {
                                        state.postValue(VoiceMessageFailedEvent)
                                    },
                                    onSuccess = {
                                        state.postValue(
                                                VoiceMessageSentEvent(
                                                        it.raw().headers.firstOrNull { it.first == "messageId" }
                                                                ?.second?.toIntOrNull()
                                                )
                                        )
                                    }
                            )
            )
        }
    }
}
