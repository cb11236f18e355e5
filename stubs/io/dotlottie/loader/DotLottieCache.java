// Stand-in for the dotLottie loader (not served by any registry here): where a loader keeps what it read.
// The stand-in's loaders keep every animation in memory, so there is nothing to set up.
package io.dotlottie.loader;

import android.content.Context;

public interface DotLottieCache {
    void initialize(Context context);
}
