/*
 * Returns false for every MediaPlayer error, marking each error as not handled.
 */
package pl.fenlalia.gjd.adapter;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        return false;
    }
}
