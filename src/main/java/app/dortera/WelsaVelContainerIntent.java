/*
 * Marker type; TurnOnWelsaVelIntent and TurnOffWelsaVelIntent implement it here.
 */
package app.dortera;

public interface WelsaVelContainerIntent {
}
