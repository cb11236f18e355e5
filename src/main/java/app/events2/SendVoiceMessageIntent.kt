/*
 * Request to send one voice message for a tracker, with its id, Uri and a stream of its data.
 */
package app.events2

import android.net.Uri

import java.io.InputStream

import pl.fenlalia.gjd.domain.TrackerId

data class SendVoiceMessageIntent(
    val trackerId: TrackerId,
    val messageId: Long,
    val uri: Uri,
    val inputStream: InputStream
)
