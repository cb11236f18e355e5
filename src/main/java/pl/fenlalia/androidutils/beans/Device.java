package pl.fenlalia.androidutils.beans;

/**
 * Device kinds. Renaming or reordering constants changes their name() and ordinal() values.
 */
public enum Device {
    PGPS,
    CAMERA,
    GPS,
    MEMBER
}
