/*
 * okhttp MediaType constants for JPEG images and AMR audio, parsed once at class load.
 */
package app.generated;

import okhttp3.MediaType;

public final class MediaTypes {
    public static final MediaType IMAGE_JPEG = MediaType.parse("image/jpeg");
    public static final MediaType AUDIO_AMR  = MediaType.parse("audio/amr");
}
