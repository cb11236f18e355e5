/*
 * Holds the AssetManager taken from the view that hosts an animation drawable. It also holds empty
 * font and image maps, a FontCache and a default font extension of ".ttf".
 */
package app.animation;

import app.animation.model.FontCache;

import app.animation.util.LottieLog;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

public final class AnimationAssets {
    public final AssetManager assets;
    public final FontCache    fontCache = new FontCache();
    public final HashMap      fontMap   = new HashMap();
    public final HashMap      imageMap  = new HashMap();
    public String             fontExtension = ".ttf";

    /**
     * assets comes from the host View's context; for any other callback, including null, a warning
     * is logged and assets stays null.
     */
    public AnimationAssets(Drawable.Callback callback, @Nullable com.airbnb.lottie.a_2 composition) {
        if (!(callback instanceof View)) {
            LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
    }
}
