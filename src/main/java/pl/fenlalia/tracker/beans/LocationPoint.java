/*
 * Serializable base for map points, holding a latitude that may be null.
 */
package pl.fenlalia.tracker.beans;

import java.io.Serializable;

public abstract class LocationPoint implements Serializable {
    public Double latitude;
}
