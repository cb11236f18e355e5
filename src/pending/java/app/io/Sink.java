/*
 * Byte destination that accepts writes from a Buffer, supports flushing and closing without
 * checked exceptions, and exposes a Timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long byteCount);
}
