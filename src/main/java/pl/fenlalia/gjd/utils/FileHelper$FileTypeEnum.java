/*
 * Two-value enum that tells image files apart from audio or video files.
 */
package pl.fenlalia.gjd.utils;

public enum FileHelper$FileTypeEnum {
    IMAGE,
    AUDIO_VIDEO;
}
