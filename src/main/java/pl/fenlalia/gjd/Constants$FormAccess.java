package pl.fenlalia.gjd;

/**
 * Declaration order fixes ordinal(); reordering changes any stored ordinal values.
 */
public enum Constants$FormAccess {
    ALL,

    GPS_DEVICES_ONLY,

    CHILD_ONLY;
}
