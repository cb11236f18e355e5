/*
 * When enabled, makes ImageDecoder allocate the decoded bitmap in software memory; otherwise the
 * header callback leaves the decoder's allocator as it is.
 */
package app.ui.extensions

import android.graphics.ImageDecoder

class SoftwareDecoderListener(private val useSoftwareDecoder: Boolean) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        if(useSoftwareDecoder) {
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        }
    }
}
