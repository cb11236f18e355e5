/*
 * Picasso load callback tied to one attachment file and one view. A successful load makes the view
 * visible for audio/video files. A failed load changes nothing.
 */
package pl.fenlalia.gjd.adapter;

import android.view.View;

import com.squareup.picasso.Callback;

import pl.fenlalia.tracker.beans.DownloadedFileEntry.FileTypeEnum;
import pl.fenlalia.tracker.beans.EventMediaAttachmentFile;

public final class MediaAttachmentCallback implements Callback {
	public final EventMediaAttachmentFile file;
	public final View view;

	public MediaAttachmentCallback(final EventMediaAttachmentAdapter adapter, final EventMediaAttachmentFile file,
			final View view) {
		this.file = file;
		this.view = view;
	}

	@Override
	public void onError(final Exception e) {
		/* not implemented */
	}

	@Override
	public void onSuccess() {
		// Other file types leave the view's visibility exactly as it was before the load.
		if (FileTypeEnum.AUDIO_VIDEO.equals(file.fileType)) {
			view.setVisibility(View.VISIBLE);
		}
	}
}
