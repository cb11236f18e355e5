/*
 * Pairs a file Uri with an InputStream; this class never opens or closes it.
 */
package addnewdevice.state

import android.net.Uri
import java.io.InputStream

data class PhotoFileData(
    val fileUri: Uri,
    val inputStream: InputStream
)
