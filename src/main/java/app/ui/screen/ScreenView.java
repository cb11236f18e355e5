/*
 * Holds a screen's root view and, when that root is a ViewGroup, the same object typed as
 * ViewGroup; otherwise rootViewGroup stays null.
 */
package app.ui.screen;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ScreenView {
    public final View rootView;
    public ViewGroup rootViewGroup;

    public ScreenView(@NonNull View view) {
        this.rootView = view;
        if (view instanceof ViewGroup) {
            this.rootViewGroup = (ViewGroup) view;
        }
    }
}
