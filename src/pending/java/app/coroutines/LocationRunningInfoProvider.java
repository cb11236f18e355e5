/*
 * Growable array of nodes backed by an AtomicReferenceArray held in a volatile field. Reads past
 * the end return null instead of throwing, and writes past the end replace the array with a larger
 * copy.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

import app.util2.ArcSettingsChanger;

import org.jetbrains.annotations.NotNull;

public final class LocationRunningInfoProvider {

    @NotNull
    private volatile AtomicReferenceArray<Object> array;

    /**
     * A negative size throws when the backing array is created; with size 0, the first set grows
     * the array to exactly index + 1.
     */
    public LocationRunningInfoProvider(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        if (index < atomicReferenceArray.length()) {
            return atomicReferenceArray.get(index);
        }
        return null;
    }

    public final void set(int index, ArcSettingsChanger node) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        // A negative index is not caught here, so the AtomicReferenceArray throws
        // IndexOutOfBoundsException.
        if (index < length) {
            atomicReferenceArray.set(index, node);
            return;
        }
        // Grow to at least double the size, or enough to hold the index
        AtomicReferenceArray newArray = new AtomicReferenceArray(index + 1 < length * 2 ? length * 2 : index + 1);
        for (int i = 0; i < length; i++) {
            newArray.set(i, atomicReferenceArray.get(i));
        }
        newArray.set(index, node);
        // The volatile field is written only after the copy and the new entry are in place, so a
        // get that reads the field sees either the old array or the filled one.
        this.array = newArray;
    }
}
