package app.map;

import camera.CameraAnimationOptions;

/**
 * Relays cancel and finish to the delegate; a null delegate turns both calls into no-ops.
 */
public final class ForwardingCallback implements CameraAnimationOptions {
    public final CameraAnimationOptions delegate;

    public ForwardingCallback(CameraAnimationOptions delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCancel() {
        if (this.delegate != null) {
            this.delegate.onCancel();
        }
    }

    @Override
    public final void onFinish() {
        if (this.delegate != null) {
            this.delegate.onFinish();
        }
    }
}
