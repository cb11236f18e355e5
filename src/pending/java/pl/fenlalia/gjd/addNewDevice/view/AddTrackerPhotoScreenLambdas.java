/*
 * Holds four Compose lambdas for the add-tracker photo screen. Each is created once when the class
 * loads, so every use shares the same instance.
 */
package pl.fenlalia.gjd.addNewDevice.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AddTrackerPhotoScreenLambdas {
    public static final AddTrackerPhotoScreenLambdas instance = new AddTrackerPhotoScreenLambdas();
    /**
     * Each lambda body is wrapped with its own fixed integer key and a false tracked flag.
     * Changing a key changes how Compose identifies that lambda's group.
     */
    public static final ComposableLambda photoLambda1 = ComposableLambdaKt.composableLambdaInstance(250803464, false, ComposableSingletons$AddTrackerPhotoScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda photoLambda2 = ComposableLambdaKt.composableLambdaInstance(1654596863, false, ComposableSingletons$AddTrackerPhotoScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda photoLambda3 = ComposableLambdaKt.composableLambdaInstance(-1723954131, false, ComposableSingletons$AddTrackerPhotoScreenKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda photoLambda4 = ComposableLambdaKt.composableLambdaInstance(-1063779777, false, ComposableSingletons$AddTrackerPhotoScreenKt$lambda_4$1.INSTANCE);
}
