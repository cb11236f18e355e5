package app.lottie;

import io.dotlottie.loader.models.DotLottie;

/**
 * Load callback: success delivers the parsed DotLottie, failure the exception.
 */
public interface DotLottieListener {
    void onLoaded(DotLottie dotLottie);

    void onError(Exception exception);
}
