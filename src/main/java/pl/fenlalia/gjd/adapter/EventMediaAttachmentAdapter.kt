/*
 * Builds list rows for an event's media files. Each row shows a formatted duration for audio or
 * video only, the user's file name, and a thumbnail. The thumbnail is read from the provider's
 * cache under a hashed key, or loaded through Picasso from a URL that the listener resolves, under
 * that same key. A tap reports the row position to the listener. A row is filled in only when no
 * convertView is passed, and a passed view is returned unchanged.
 */
package pl.fenlalia.gjd.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.core.TimeFormatter
import app.listeners.ValueListener
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.DownloadedFileEntry.FileTypeEnum.AUDIO_VIDEO
import pl.fenlalia.tracker.beans.EventMediaAttachmentFile
import pl.fenlalia.gjd.databinding.ActivityHistoryItemDetailsMediaFileBinding
import pl.fenlalia.gjd.image.AttachmentsThumbnailProvider

class EventMediaAttachmentAdapter(
    context: Context, layoutRes: Int, files: MutableList<EventMediaAttachmentFile>, private val listener: ValueListener
) : ArrayAdapter<EventMediaAttachmentFile>(context, layoutRes, files) {
    /**
     * Resolved lazily from Koin, so the provider is first looked up when a thumbnail is needed.
     */
    private val thumbnailProvider: AttachmentsThumbnailProvider by
        KoinJavaComponent.inject<AttachmentsThumbnailProvider>(AttachmentsThumbnailProvider::class.java)

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var convertView = view
        if (convertView == null) {
            val b = ActivityHistoryItemDetailsMediaFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            convertView = b.root

            val holder = HistoryMediaFileHolder(b)
            val file = getItem(position)!!
            // Only AUDIO_VIDEO files show a duration. For all other files the text view is hidden.
            if (AUDIO_VIDEO == file.fileType) {
                holder.binding.textView.text = TimeFormatter.formatElapsed(file.duration)
            } else {
                holder.binding.textView.visibility = View.GONE
            }

            holder.binding.textView2.text = file.userFileName
            // This second image stays hidden unless a cached audio or video thumbnail is shown
            // below, or the Picasso callback that gets this view changes it.
            holder.binding.imageView.visibility = View.GONE

            val thumbView = b.imageView2
            if (AUDIO_VIDEO == file.fileType) {
                thumbView.setImageResource(R.drawable.photo_attachmnet_film_icon)
            } else {
                thumbView.setImageResource(R.drawable.photo_attachment)
            }

            // Audio and video rows use the separate thumbnail name, and other files use their own
            // system file name.
            val imageName = if (AUDIO_VIDEO == file.fileType) file.fileThumbnail else file.systemFileName
            val p = thumbnailProvider
            // Cached thumbnails are shown at once, others are loaded through Picasso under the same key
            val v = p.cache.get("mediaFile_" + imageName.hashCode())
            if (v != null) {
                // The cached bitmap is scaled to the intrinsic size of the placeholder set just
                // above. That placeholder must be set first, or drawable would be null.
                thumbView.setImageBitmap(
                    Bitmap.createScaledBitmap(
                        v,
                        thumbView.drawable.intrinsicWidth,
                        thumbView.drawable.intrinsicHeight,
                        false
                    )
                )
                if (AUDIO_VIDEO == file.fileType) {
                    b.imageView.visibility = View.VISIBLE
                }
            } else {
                val provider = thumbnailProvider
                val url = listener.resolve(imageName)
                val stableKey = "mediaFile_" + imageName.hashCode()
                val callback = MediaAttachmentCallback(this, file, b.imageView)
                provider.picasso.load(url).stableKey(stableKey).into(thumbView, callback)
            }

            convertView.setOnClickListener {
                // The position is captured when the row is built, and the listener receives it.
                listener.onSelected(position)
            }
        }

        return convertView!!
    }
}
