/*
 * Field-free WelsaVelContainerIntent marker; the private constructor leaves instance as the one
 * object this class creates, so callers share it.
 */
package app.dortera;

public final class TurnOnWelsaVelIntent implements WelsaVelContainerIntent {
    public static final TurnOnWelsaVelIntent instance = new TurnOnWelsaVelIntent();

    /**
     * Every TurnOnWelsaVelIntent equals any other, having no field to compare, and hashCode
     * returns a fixed constant to match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TurnOnWelsaVelIntent)) {
            return false;
        } else {
            TurnOnWelsaVelIntent that = (TurnOnWelsaVelIntent)other;
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 838344214;
    }

    @Override
    public String toString() {
        return "TurnOnWelsaVelIntent";
    }

    private TurnOnWelsaVelIntent() {
    }
}
