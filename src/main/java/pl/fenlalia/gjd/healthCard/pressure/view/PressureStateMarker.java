/*
 * Empty marker interface; it declares nothing for implementers to provide.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureStateMarker {
}
