/*
 * Kinds of downloaded file: image, or audio and video.
 */
package pl.fenlalia.tracker.beans;

public enum DownloadedFileEntry$FileTypeEnum {
    IMAGE, AUDIO_VIDEO
}
