/*
 * Singleton event that passes "blood_data_history_tutorial" and "home_screen" to ZendaRaEvent; it
 * uses type-only equality with a constant hash.
 */
package app.zendara;

public final class StartTutorial extends ZendaRaEvent {

    public static final StartTutorial instance = new StartTutorial();

    private StartTutorial() {
        super("blood_data_history_tutorial", "home_screen");
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartTutorial);
    }

    public final int hashCode() {
        return -1156641764;
    }

    public final String toString() {
        return "StartTutorial";
    }
}
