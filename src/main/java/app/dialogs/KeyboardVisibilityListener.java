/*
 * Reports whether the soft keyboard looks open on each global layout pass of a view, by comparing
 * the root view's height with the view's height. A gap above 148 dp, converted to pixels once at
 * construction, counts as open. The callback runs on every pass, so it can get repeated shown or
 * hidden calls without a change.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches for changes on keyboard visibility on given view layout.
 *
 *  Notifies {@link keyboard.KeyboardCallback} interface, which should handle issue cause
 */

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final View view;
    public final keyboard.KeyboardCallback callback;
    public final int threshold;

    public KeyboardVisibilityListener(View view, keyboard.KeyboardCallback callback)
    {
        this.view = view;
        this.callback = callback;
        final Context context = view.getContext();
        this.threshold = (int)DensityUtils.dpToPx(context, 148);
    }

    @Override
    public final void onGlobalLayout()
    {
        // E.g. a 1920 px root, a 1200 px view and a 148 dp threshold of 444 px at 3x density give
        // a 720 px gap, reported as shown.
        final int rect = view.getRootView().getHeight() - view.getHeight();
        final boolean isOpen = rect > threshold;

        final keyboard.KeyboardCallback cb = callback;

        if (isOpen)
        {
            cb.onKeyboardShown();
        } else
        {
            cb.onKeyboardHidden();
        }
    }

}
