package pl.fenlalia.gjd.healthCard.pressure.view;

/**
 * Singleton PressureDataState; equality is by type, so every PressureDataExpired equals INSTANCE.
 */
public final class PressureDataExpired extends PressureDataState {
    public static final PressureDataExpired INSTANCE = new PressureDataExpired();

    private PressureDataExpired() {
        super(null);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PressureDataExpired);
    }

    public int hashCode() {
        return 1922860317;
    }

    public String toString() {
        return "PressureDataExpired";
    }
}
