/*
 * Field-free WelsaVelContainerIntent marker; the private constructor leaves instance as the one
 * object this class creates, so callers share it.
 */
package app.dortera;

public final class TurnOffWelsaVelIntent implements WelsaVelContainerIntent {
    public static final TurnOffWelsaVelIntent instance = new TurnOffWelsaVelIntent();

    /**
     * Every TurnOffWelsaVelIntent equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TurnOffWelsaVelIntent)) {
            return false;
        } else {
            TurnOffWelsaVelIntent that = (TurnOffWelsaVelIntent)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 913746664;
    }

    @Override
    public String toString() {
        return "TurnOffWelsaVelIntent";
    }

    private TurnOffWelsaVelIntent() {
    }
}
