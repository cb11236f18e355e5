/*
 * Titled, serializable set of message items. Its buttons carry actions that are looked up from
 * numeric codes.
 */
package pl.fenlalia.tracker.beans;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageSet implements Serializable {
    public String title;
    /**
     * The reference is final, but the list itself stays mutable and untyped.
     */
    public final ArrayList items = new ArrayList<>();

    public static class MessageSetButton implements Serializable {
        public String label;
        public ButtonAction action;
        public String[] arguments;

        public enum ButtonAction implements Serializable {
            CLOSE_POPUP(0), LOGOUT(1), SEND_SMS_MESSAGE(2), GO_TO_WEB_PAGE(3), ACTIVATE_SUBSCRIPTION(4), UPGRADE_APP(5);

            private int mCode;

            ButtonAction(int code) {
                mCode = code;
            }

            /**
             * Scans the six actions in order. An unknown code such as 9 returns null.
             */
            public static ButtonAction getByCode(int code) {
                for (ButtonAction buttonAction : ButtonAction.values()) {
                    if (buttonAction.mCode == code) {
                        return buttonAction;
                    }
                }
                return null;
            }
        }
    }
}
