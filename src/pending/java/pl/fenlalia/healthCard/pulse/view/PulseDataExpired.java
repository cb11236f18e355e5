/*
 * Stateless PulseViewEvent2 singleton with type-based equality and a constant hash.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseDataExpired extends PulseViewEvent2 {

    /**
     * Created eagerly when the class loads, and it is the only instance since the constructor is
     * private.
     */
    public static final PulseDataExpired INSTANCE = new PulseDataExpired();

    private PulseDataExpired() {
        super(null);
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PulseDataExpired);
    }

    public int hashCode() {
        return -1001526309;
    }

    public String toString() {
        return "PulseDataExpired";
    }
}
