/*
 * Event carrying a step number, sent with key "blood_data_tutorial_step" and a second value that
 * the helper builds from "step_" and the number.
 */
package app.zendara;

import app.text.StringBuilderHelper;


public final class TutorialStep extends ZendaRaEvent {

    public final int step;

    public TutorialStep(int step) {
        super("blood_data_tutorial_step", StringBuilderHelper.concat("step_", step));
        this.step = step;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TutorialStep && step == ((TutorialStep) obj).step);
    }

    public final int hashCode() {
        // Using the step itself as the hash matches step-only equality.
        return this.step;
    }

    public final String toString() {
        // Step 3 prints as TutorialStep(step=3).
        return "TutorialStep(step=" + this.step + ")";
    }
}
