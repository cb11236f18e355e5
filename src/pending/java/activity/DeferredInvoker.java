/*
 * Function0 that picks its work by variant. Variant 0 returns AppUtils.create built from the
 * activity and its remoteConfig value, and 1 shows a dialog with an empty title and returns null.
 * Any other value returns AppUtils.create built from the config owner, a config name provider and
 * an EmptyArrayProvider.
 */
package activity;

import app.core.ConfigNameProvider;
import app.dialogs.DialogUtils;
import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {

    public final int variant;
    public final RemoteConfigActivity target;

    public DeferredInvoker(RemoteConfigActivity target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke () {
        final RemoteConfigActivity target = this.target;
        return switch (variant) {
            case 0 -> {
                RemoteConfigActivity activity = (GjdBaseActivity) target;
                yield AppUtils.create(activity, activity.remoteConfig.getValue());
            }
            case 1 -> {
                BaseActivity2 activity = (BaseActivity2) target;
                DialogUtils.showDialog(activity, "", activity.getString(2132019055), false);
                yield null;
            }
            // The lambda reads getConfigName each time the provider is asked, not once here.
            default -> AppUtils.create(target.getConfigOwner(), (ConfigNameProvider) () -> target.getConfigName(), new EmptyArrayProvider(target));
        };
    }
}
