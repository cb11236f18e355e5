/*
 * Downloads a media attachment's video in the background to a given file. Back on the main thread,
 * it plays the video from that file or shows an error toast. The URL comes from the media viewer
 * activity, and doInBackground reports success as a Boolean that onPostExecute acts on.
 */
package app.listeners;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.MediaViewerActivity;
import pl.fenlalia.tracker.beans.EventMediaAttachmentFile;

public final class VideoDownloadTask extends AsyncTask<Void, Void, Boolean> {

    public final MediaViewerActivity activity;
    public final EventMediaAttachmentFile file;
    public final File destination;

    public VideoDownloadTask(MediaViewerActivity activity, EventMediaAttachmentFile file, File destination) {
        super();
        this.activity = activity;
        this.file = file;
        this.destination = destination;
    }

    @Override
    public final Boolean doInBackground(Void... array) {
        try {
            String url = this.activity.getMediaUrl(this.file);

            HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
            urlConnection.connect();

            // Any status other than 200 counts as failure, and the body is not read.
            if (urlConnection.getResponseCode() != 200) {
                return false;
            }

            InputStream inputStream = urlConnection.getInputStream();
            OutputStream outputStream = new FileOutputStream(this.destination);

            // Copies at most 4096 bytes per read; a 10,000-byte body needs at least three reads,
            // for example 4096, 4096 and 1808.
            byte[] buffer = new byte[4096];
            int bytesRead;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Cancellation is checked once per chunk, so a cancel stops the copy after the
                // current read and returns false.
                if (isCancelled()) {
                    inputStream.close();
                    outputStream.close();
                    return false;
                }
                outputStream.write(buffer, 0, bytesRead);
            }

            outputStream.close();
            inputStream.close();
            return true;

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * AsyncTask calls this on the main thread only for tasks that were not cancelled. A non-200
     * status or an IOException gives false and the playback error toast.
     */
    @Override
    public final void onPostExecute(Boolean success) {
        if (success) {
            this.activity.binding.videoView.setVideoPath(this.destination.getPath());
        } else {
            Toast.makeText(this.activity, R.string.media_playback_error, Toast.LENGTH_SHORT).show();
        }
    }
}
