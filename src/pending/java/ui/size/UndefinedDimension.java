/*
 * A single instance marks a dimension with no value. equals is not overridden, which works because
 * the private constructor allows only INSTANCE.
 */
package ui.size;

/**
 * An undefined dimension.
 */
public final class UndefinedDimension extends Dimension {
    private UndefinedDimension() {
        super(null);
    }

    @Override
    public String toString() {
        return "Dimension.Undefined";
    }

    public static final UndefinedDimension INSTANCE = new UndefinedDimension();
}
