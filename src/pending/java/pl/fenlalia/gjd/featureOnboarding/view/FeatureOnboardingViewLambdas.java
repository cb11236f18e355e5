/*
 * Builds two ComposableLambda singletons when the class first loads, each wrapping a fixed lambda
 * instance under its own integer key; every read of composableLambda1 or composableLambda2 returns
 * that same object.
 */
package pl.fenlalia.gjd.featureOnboarding.view;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FeatureOnboardingViewLambdas {
    public static final FeatureOnboardingViewLambdas instance = new FeatureOnboardingViewLambdas();
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda2;
    static {
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-533886377, false, ComposableSingletons$FeatureOnboardingViewKt$lambda_1$1.INSTANCE);
        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1850987462, false, ComposableSingletons$FeatureOnboardingViewKt$lambda_2$1.INSTANCE);
    }
}
