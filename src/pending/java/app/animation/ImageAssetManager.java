/*
 * Keeps an image folder path, the map of image assets by id and an application Context taken from
 * the drawable's host view. Callers attach decoded bitmaps to the assets in that map.
 */
package app.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Map;

public final class ImageAssetManager {

    /**
     * The lock is static, so bitmap writes are serialized across all instances.
     */
    public static final Object bitmapLock = new Object();
    public final Map           assets;
    public final Context       context;
    public final String        imageFolder;

    public ImageAssetManager(Drawable.Callback callback, String folder, com.airbnb.lottie.ImageAssetDelegate delegate, Map<String, LottieImageAsset> imageAssets) {
        // imageFolder ends with '/', so "images" becomes "images/", while "images/", an empty
        // string or null are kept as given.
        if (TextUtils.isEmpty(folder) || folder.charAt(folder.length() - 1) == '/') {
            this.imageFolder = folder;
        } else {
            this.imageFolder = folder.concat("/");
        }
        this.assets = imageAssets;
        if (!(callback instanceof View)) {
            this.context = null;
        } else {
            // The application context is taken rather than the view's own context; a non-View
            // callback leaves context null.
            this.context = ((View) callback).getContext().getApplicationContext();
        }
    }

    /**
     * The key must exist in assets; a missing key makes get return null, and the write throws
     * NullPointerException.
     */
    public final void putBitmap(String key, Bitmap bitmap) {
        synchronized (bitmapLock) {
            ((LottieImageAsset) assets.get(key)).f = bitmap;
        }
    }
}
