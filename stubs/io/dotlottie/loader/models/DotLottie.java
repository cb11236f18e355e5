// Stand-in for the dotLottie loader (not served by any registry here): a loaded .lottie file: the Lottie
// JSON of each animation in it, by animation id.
package io.dotlottie.loader.models;

import java.util.Map;

public class DotLottie {
    private final Map<String, byte[]> animations;

    public DotLottie(Map<String, byte[]> animations) {
        this.animations = animations;
    }

    public Map<String, byte[]> getAnimations() { return animations; }
}
