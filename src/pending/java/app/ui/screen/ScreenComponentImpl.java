/*
 * Wraps another ScreenComponent and builds a ready screen at construction: it inflates the view
 * from the context, creates the controller through the wrapped component, and hands the view to
 * the controller. Controller creation is null-checked, with an error message that names the
 * calling class.
 */
package app.ui.screen;

import android.content.Context;
import android.view.LayoutInflater;

public final class ScreenComponentImpl implements ScreenComponent {
    public final ScreenComponent component;
    public final ScreenController controller;
    public final ScreenView view;

    private ScreenComponentImpl(ScreenComponent component, Context context) {
        this.component = component;
        // The view is built first so setView receives it; component must already be assigned
        // because createController reads it.
        view = component.createView(LayoutInflater.from(context));
        controller = createController();
        controller.setView(view);
    }

    /**
     * On null, scans a fresh stack trace for the first frame whose class name does not contain
     * this package name. It uses "ClassName:" as the prefix, or an empty prefix if every frame
     * matches, then throws NullPointerException. Example: a caller class app.home.MainScreen gives
     * the prefix app.home.MainScreen:.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            StringBuilder builder = new StringBuilder();
            StackTraceElement[] stackTrace = (new Exception()).getStackTrace();
            String packageName = ScreenComponentImpl.class.getPackage().getName();
            int length = stackTrace.length;
            int index = 0;

            // Prefix the message with the first caller outside this package
            Object prefix;
            while (true) {
                if (index >= length) {
                    prefix = "";
                    break;
                }

                StackTraceElement element = stackTrace[index];
                if (!element.getClassName().contains(packageName)) {
                    StringBuilder prefixBuilder = new StringBuilder();
                    prefixBuilder.append(element.getClassName());
                    prefixBuilder.append(":");
                    prefix = prefixBuilder.toString();
                    break;
                }

                ++index;
            }

            message = androidx.compose.ui.graphics.vector.a_2.k(builder, (String) prefix, message);
            throw new NullPointerException(message);
        }
    }

    public static ScreenComponentImpl create(ScreenComponent component, Context context) {
        return new ScreenComponentImpl(component, context);
    }

    public ScreenController createController() {
        ScreenController createdController = this.component.createController();
        checkNotNull(createdController, "createControllerComponent method can't return null");
        return createdController;
    }

    /**
     * Delegates without any null check, unlike createController.
     */
    public ScreenView createView(LayoutInflater inflater) {
        return this.component.createView(inflater);
    }
}
