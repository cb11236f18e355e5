/*
 * Empty marker interface; both dialog events here implement it.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureDialogEvent {
}
