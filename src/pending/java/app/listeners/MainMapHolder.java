/*
 * Keeps a MainMapActivity in a final field and does nothing else.
 */
package app.listeners;

import pl.fenlalia.gjd.activity.MainMapActivity;

public final class MainMapHolder {

    public final MainMapActivity activity;

    public MainMapHolder(MainMapActivity mainMapActivity) {
        this.activity = mainMapActivity;
    }
}
