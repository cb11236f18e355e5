/*
 * Three Compose lambdas for the device-already-added info screen. Each is created once at class
 * load and shared by every use, under its own fixed key with tracking off.
 */
package pl.fenlalia.gjd.addNewDevice.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeviceAlreadyAddedInfoScreenLambdas {
    public static final DeviceAlreadyAddedInfoScreenLambdas instance = new DeviceAlreadyAddedInfoScreenLambdas();
    public static final ComposableLambda infoLambda1 = ComposableLambdaKt.composableLambdaInstance(-79389434, false, ComposableSingletons$DeviceAlreadyAddedInfoScreenKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda infoLambda2 = ComposableLambdaKt.composableLambdaInstance(-1456540171, false, ComposableSingletons$DeviceAlreadyAddedInfoScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda infoLambda3 = ComposableLambdaKt.composableLambdaInstance(-1040458979, false, ComposableSingletons$DeviceAlreadyAddedInfoScreenKt$lambda_3$1.INSTANCE);
}
