package app.ui.screen;

/**
 * This is common ancestor to all Controller classes
 */
public abstract class ScreenController {
    /**
     * Stays null until setView is called; ScreenComponentImpl calls it right after creating the
     * controller.
     */
    public ScreenView view;

    public void setView(ScreenView view) {
        this.view = view;
    }
}
