/*
 * Names three device contexts: GENERAL, PGPS and MEMBER.
 */
package pl.fenlalia.tracker.beans;

public enum DeviceContext {
    GENERAL, PGPS, MEMBER
}
