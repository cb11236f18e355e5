/*
 * Shows one attachment of an event, using a file list, start index and event id from the intent.
 * If the first file is audio/video, the file at startIndex plays in the video view from an .mp4 in
 * the cache directory; when that file is missing it is created empty and filled by
 * VideoDownloadTask. Otherwise the file at startIndex loads as an image through Picasso. Any
 * showing media controller is hidden on pause and on destroy.
 */
package pl.fenlalia.gjd.activity;

import activity.BaseActivity2;

import app.listeners.VideoCompletionListener;
import app.listeners.VideoDownloadTask;
import app.listeners.VideoLoadCallback;
import app.listeners.VideoMediaController;
import app.listeners.VideoPreparedListener;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.tracker.beans.DownloadedFileEntry;
import pl.fenlalia.tracker.beans.EventMediaAttachmentFile;
import pl.fenlalia.gjd.databinding.ActivityMediaViewerBinding;

public class MediaViewerActivity extends BaseActivity2
{
    public static final int REQUEST_NONE = 0;

    public ArrayList mediaFiles;
    public ActivityMediaViewerBinding binding;
    public long eventId;
    public VideoMediaController mediaController = null;
    public int startIndex;

    /**
     * Images are addressed by systemFileName and every other type by forPlatformFileName; both
     * URLs are built with this.eventId.
     */
    public String getMediaUrl(final EventMediaAttachmentFile _file)
    {
        if (_file.fileType.equals(DownloadedFileEntry.FileTypeEnum.IMAGE))
        {
            return GJDApplication.instance2.getCommunicationConfig().buildMultimediaStreamUrl(this.eventId, _file.systemFileName);
        }
        return GJDApplication.instance2.getCommunicationConfig().buildMultimediaStreamUrl(this.eventId, _file.forPlatformFileName);
    }

    public void playVideo()
    {
        this.binding.videoView.setVisibility(View.VISIBLE);
        this.binding.imageView2.setVisibility(View.GONE);
        this.binding.videoView.setContentDescription("video/mp4");

        // The clip played is the one at startIndex, even though the branch that leads here is
        // chosen from the first file's type.
        EventMediaAttachmentFile mediaFile = (EventMediaAttachmentFile) this.mediaFiles.get(this.startIndex);

        // The cache path is the cache dir, a separator, the system file name and ".mp4"; for
        // example, "abc" becomes "<cacheDir>/abc.mp4".
        File file = new File(new StringBuilder().append(this.getCacheDir())
                .append(File.separator).append(mediaFile.systemFileName).append(".mp4").toString());

        if (file.exists())
        {
            this.binding.videoView.setVideoPath(file.getPath());
        } else
        {
            try
            {
                // The parent directories and an empty file are created first, and that file is
                // handed to the download task as its target.
                file.getParentFile().mkdirs();
                file.createNewFile();

                new VideoDownloadTask(this, mediaFile, file).execute(new Void[0]);
            } catch (Exception e) {
                // The video stays unplayed when its cache file cannot be prepared
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // Calls finish explicitly and then lets the default back handling run.
        this.finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle _savedInstanceState)
    {
        super.onCreate(_savedInstanceState);
        this.binding = ActivityMediaViewerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        this.startIndex = this.getIntent().getIntExtra("pl.fenlalia.gjd.START_INDEX", 0);
        // Long.MIN_VALUE marks a missing event id.
        this.eventId = this.getIntent().getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE);
        this.mediaFiles = this.getIntent().getParcelableArrayListExtra("pl.fenlalia.gjd.MEDIA_FILE_URL");
        // Only the type of the first file decides between the video path and the image path.
        if ((this.mediaFiles != null) && (((EventMediaAttachmentFile) this.mediaFiles.get(0)).fileType
        .equals(DownloadedFileEntry.FileTypeEnum.AUDIO_VIDEO)))
        {
            this.binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
            this.binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
            this.playVideo();
        } else
        {
            this.binding.videoView.setVisibility(View.GONE);
            this.binding.imageView2.setVisibility(View.VISIBLE);
            EventMediaAttachmentFile mediaFile = (EventMediaAttachmentFile) this.mediaFiles.get(this.startIndex);
            Uri uri = Uri.parse(this.getMediaUrl(mediaFile));

            // Picasso reports the load result to VideoLoadCallback.
            Picasso.get().load(uri).into(this.binding.imageView2, new VideoLoadCallback(this));
        }
    }

    @Override
    public void onDestroy()
    {
        // The controller, set by other listeners, is hidden only if it exists and is showing.
        if ((this.mediaController != null) && (this.mediaController.isShowing()))
        {
            this.mediaController.hide();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        if ((this.mediaController != null) && (this.mediaController.isShowing()))
        {
            this.mediaController.hide();
        }
        super.onPause();
    }
}
