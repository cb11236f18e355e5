package views;

import callbacks.ShareLocationContactListener;

/**
 * The "who sees my location" screen: it lists the members and listens to their rows' switches.
 */
public interface ShareLocationsView extends ShareLocationContactListener {
}
