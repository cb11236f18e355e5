/*
 * Returns a parameter set built by AppUtils.parametersOf, with contents chosen by variant. Each
 * call to invoke reads the activity's fields at that moment. Variants 0, 3, 4 and the default also
 * call getValue on other lazy values, so invoking them forces those values to be created.
 */
package app.listeners;

import java.util.Set;

import pl.fenlalia.gjd.activity.MainMapActivity;
import app.util.AppUtils;

public final class MainMapLazyValue implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MainMapActivity activity;

    public MainMapLazyValue(MainMapActivity activity, int i) {
        this.variant = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Set set = MainMapActivity.synchronizedChildIds;
                // startupParameter is read when invoke runs, not when this object is constructed.
                return AppUtils.parametersOf(this.activity.startupParameter.getValue());
            case 1:
                Set set2 = MainMapActivity.synchronizedChildIds;
                return AppUtils.parametersOf(this.activity);
            case 2:
                return AppUtils.parametersOf(this.activity, this.activity.navigationCallback);
            case 3:
                MainMapActivity mainMapActivity = this.activity;
                return AppUtils.parametersOf(mainMapActivity, mainMapActivity.mapState.getValue(), this.activity.navigationCallback, this.activity.mapCameraAnimator.getValue());
            case 4:
                return AppUtils.parametersOf(this.activity, this.activity.navigationCallback, this.activity.markerManager.getValue());
            default:
                // The default variant also reads the mapView from the binding, so the layout must
                // be bound before invoke.
                return AppUtils.parametersOf(this.activity.markerManager.getValue(), this.activity, this.activity.binding.content.mapView, this.activity.mapController.getValue());
        }
    }
}
