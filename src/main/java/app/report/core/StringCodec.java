/*
 * Passes strings through unchanged; encode casts its argument, so a non-String object throws
 * ClassCastException.
 */
package app.report.core;

public final class StringCodec implements MessageCodec {
    @Override
    public final String encode(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object decode(String str) {
        return str;
    }
}
