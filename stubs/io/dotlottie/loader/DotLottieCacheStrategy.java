// Stand-in for the dotLottie loader (not served by any registry here): where loaded animations are kept.
// This stand-in keeps them in memory whatever is chosen.
package io.dotlottie.loader;

public enum DotLottieCacheStrategy {
    DISK
}
