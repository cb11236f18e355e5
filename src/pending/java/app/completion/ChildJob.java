/*
 * Marker interface adding nothing to MeasurementResultsSharingEvent; CompletableJob implements it.
 */
package app.completion;

public interface ChildJob extends MeasurementResultsSharingEvent {
}
