/*
 * Positive pixel size held as a Dimension value. It is compared and hashed by its pixel count
 * alone.
 */
package ui.size;

import androidx.annotation.Px;

/**
 * A size in pixels.
 */
public final class PxDimension extends Dimension {
    public final int px;

    public PxDimension(@Px int px) {
        super(null);
        this.px = px;
        // Rejects 0 and negative values. For example, new PxDimension(0) throws
        // IllegalArgumentException.
        if (!(this.px > 0)) throw new IllegalArgumentException(("px must be > 0.").toString());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof PxDimension && px == ((PxDimension) other).px;
    }

    @Override
    public int hashCode() {
        return px;
    }

    @Override
    public String toString() {
        // Prints just the number. For example, 48 pixels prints as 48.
        return String.valueOf(px);
    }
}
