/*
 * Static checks on user input: email and phone use android.util.Patterns with length limits, names
 * allow digits, Latin and Polish letters and underscore, short text is 1 to 30 characters, and a
 * password needs six characters after trimming.
 */
package app.dialogs;

import android.text.TextUtils;
import android.util.Patterns;

public final class InputValidator {
    public static boolean isValidEmail(String email) {
        // The address is lower-cased only for matching and may be at most 50 characters.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toLowerCase()).matches() && email != null && email.length() <= 50;
    }

    public static boolean isValidPhone(String phone) {
        // Exactly nine characters, the same length ContactLoader keeps, and accepted by the PHONE
        // pattern.
        return phone != null && phone.length() == 9 && phone != null && Patterns.PHONE.matcher(phone).matches();
    }

    public static boolean isValidName(String name, boolean allowSpace) {
        // Both patterns accept the empty string.
        return name != null && name.matches(allowSpace ? "[0-9a-zA-ZęąśżźćółńĘĄŚŻŹĆÓŁŃ_ ]*" : "[0-9a-zA-ZęąśżźćółńĘĄŚŻŹĆÓŁŃ_]*");
    }

    public static boolean isValidShortText(String text) {
        return !TextUtils.isEmpty(text) && text.length() <= 30;
    }

    public static boolean isValidPassword(String password) {
        return password.trim().length() >= 6;
    }
}
