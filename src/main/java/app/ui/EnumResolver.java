package app.ui;

/**
 * Maps between names and integer ids; subclasses supply both directions plus a default name.
 */
public abstract class EnumResolver {
    public abstract String getDefaultName();

    public abstract int resolveId(String str);

    public abstract String nameOf(int i);
}
