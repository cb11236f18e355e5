/*
 * Starts the splash animation once the splash container has been laid out, then unregisters
 * itself; if anything throws, the splash layout is hidden instead.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import pl.fenlalia.gjd.activity.SplashActivity;

public final class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final SplashActivity activity;

    public SplashLayoutListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        SplashActivity activity = this.activity;
        try {
            activity.animateSplash();
            // Removal is reached only when animateSplash returns normally; after an exception the
            // listener stays registered.
            activity.getBinding().container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            activity.hideSplashLayout();
        }
    }
}
