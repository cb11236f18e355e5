/*
 * Tutorial-close event whose second value, "completed" or "not_completed", comes from the flag;
 * two instances with the same flag are equal.
 */
package app.zendara;

import app.text.StringBuilderHelper;

public final class TutorialFinished extends ZendaRaEvent {

    public final boolean isCompleted;

    public TutorialFinished(boolean isCompleted) {
        super("blood_data_tutorial_close", isCompleted ? "completed" : "not_completed");
        this.isCompleted = isCompleted;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TutorialFinished && isCompleted == ((TutorialFinished) obj).isCompleted);
    }

    public final int hashCode() {
        // Hash is 1 for true and 0 for false, which matches the flag-only equality.
        return this.isCompleted ? 1 : 0;
    }

    public final String toString() {
        return StringBuilderHelper.appendBoolean(new StringBuilder("TutorialFinished(isCompleted="), this.isCompleted, ")");
    }
}
