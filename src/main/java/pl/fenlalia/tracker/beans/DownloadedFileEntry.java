package pl.fenlalia.tracker.beans;

/**
 * Holder of the nested file-type enum that the event media code names as DownloadedFileEntry.FileTypeEnum
 * (the same two kinds as DownloadedFileEntry$FileTypeEnum).
 */
public class DownloadedFileEntry {
    public enum FileTypeEnum {
        IMAGE, AUDIO_VIDEO
    }
}
