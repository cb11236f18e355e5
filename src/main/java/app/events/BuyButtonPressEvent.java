/*
 * Single shared AccountInfoActivityEvent passing "button_press" with "buy_button"; the private
 * constructor blocks other instances.
 */
package app.events;

public final class BuyButtonPressEvent extends AccountInfoActivityEvent {

    public static final BuyButtonPressEvent INSTANCE = new BuyButtonPressEvent();

    private BuyButtonPressEvent() {
        super("button_press", "buy_button");
    }
}
