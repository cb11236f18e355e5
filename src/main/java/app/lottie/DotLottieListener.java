package app.lottie;

import io.dotlottie.loader.models.DotLottie;
import io.dotlottie.loader.models.DotLottieResult;

/**
 * Load callback: success delivers the parsed DotLottie, failure the exception.
 */
public interface DotLottieListener extends DotLottieResult {
    void onLoaded(DotLottie dotLottie);

    void onError(Exception exception);
}
