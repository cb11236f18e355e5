package app.ui.screen;

import android.view.LayoutInflater;

/**
 * Common interface to Screen Component hierarchy
 */
public interface ScreenComponent {
    /**
     * ScreenComponentImpl turns a null result here into a NullPointerException.
     */
    ScreenController createController();

    /**
     * @param inflater Pass in variable for inflating the view
     */
    ScreenView createView(LayoutInflater inflater);
}
