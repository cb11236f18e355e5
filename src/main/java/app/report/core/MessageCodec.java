package app.report.core;

/**
 * Two-way conversion between a message object and its String form.
 */
public interface MessageCodec {
    Object decode(String message);

    String encode(Object message);
}
