/*
 * Single shared RegisterWithPlayStep1Event passing "form_validation_error", "play_internal_error"
 * and null; no other instance can be built.
 */
package app.events;

public final class FormValidationErrorEvent extends RegisterWithPlayStep1Event {

    public static final FormValidationErrorEvent INSTANCE = new FormValidationErrorEvent();

    private FormValidationErrorEvent() {
        super("form_validation_error", "play_internal_error", null);
    }
}
