/*
 * Adapts a map localization call to a Kotlin no-argument function: invoking it asks the main map
 * activity to localize the stored child with false as the second argument, then returns Unit as
 * Kotlin requires.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Child;
import pl.fenlalia.tracker.beans.Localizable;

public final class MainMapChildCallback implements Function0 {

    public final MainMapActivity activity;
    public final Localizable child;

    public MainMapChildCallback(MainMapActivity activity, Child child) {
        this.activity = activity;
        this.child = child;
    }

    @Override
    public final Object invoke() {
        this.activity.localize(this.child, false);
        return Unit.INSTANCE;
    }
}
