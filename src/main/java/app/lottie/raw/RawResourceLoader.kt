package app.lottie.raw

import android.content.Context
import androidx.annotation.RawRes
import io.dotlottie.loader.loaders.a_2
import java.io.InputStream

/**
 * Loader for one raw resource, selected by resId.
 */
class RawResourceLoader(context: Context, @RawRes val resId: Int) : a_2(context) {


    override fun a(): String {
        // The result is the resource entry name followed by "res_".
        return b() + "res_"
    }

    override fun b(): String {
        return a.resources.getResourceEntryName(resId)
    }

    override fun g(): InputStream {
        return a.resources.openRawResource(resId)
    }

}
