// Stand-in for the dotLottie loader (not served by any registry here): told the loaded animations, or why
// loading failed.
package io.dotlottie.loader.models;

public interface DotLottieResult {
    void onLoaded(DotLottie dotLottie);

    void onError(Exception exception);
}
