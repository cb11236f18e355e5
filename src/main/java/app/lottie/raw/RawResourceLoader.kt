/*
 * Serves a raw Android resource to AbstractLoader: its entry name is the name, that name with
 * "res_" appended is the cache key, and openRawResource opens the stream.
 */
package app.lottie.raw

import android.content.Context
import androidx.annotation.RawRes
import io.dotlottie.loader.loaders.AbstractLoader
import java.io.InputStream

class RawResourceLoader(context: Context, @RawRes val resId: Int) : AbstractLoader(context) {


    override fun getCacheKey(): String {
        return getName() + "res_"
    }

    override fun getName(): String {
        return context.resources.getResourceEntryName(resId)
    }

    override fun openStream(): InputStream {
        return context.resources.openRawResource(resId)
    }

}
