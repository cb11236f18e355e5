package app.measurement;

/**
 * What a tutorial page reports when it is clicked; MeasureTutorialAdapter calls it with the page's position.
 */
public interface MeasureTutorialItemActions {
    default void tutorialItemClicked(int position) {
    }
}
