package app.clicks;

/**
 * The data bindings' click callback: ActionClickListener hands each click of the bound view here.
 */
public interface ClickHandler {
    void handleClick();
}
