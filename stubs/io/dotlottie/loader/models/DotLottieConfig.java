// Stand-in for the dotLottie loader (not served by any registry here): the loaders' settings, a cache strategy
// and the cache kept for them (the stand-in's in-memory one).
package io.dotlottie.loader.models;

import io.dotlottie.loader.DotLottieCache;
import io.dotlottie.loader.DotLottieCacheStrategy;

public final class DotLottieConfig {
    public final DotLottieCacheStrategy cacheStrategy;
    public final DotLottieCache cacheManager = context -> { };

    public DotLottieConfig(DotLottieCacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }
}
