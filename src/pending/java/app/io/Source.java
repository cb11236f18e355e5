/*
 * Byte origin that reads into a Buffer and exposes its Timeout.
 */
package app.io;

import java.io.Closeable;

public interface Source extends Closeable {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}
