/*
 * Base for a file handle whose lifetime is shared with the streams opened from it. Every state
 * check and counter change happens under one ReentrantLock. Subclasses supply the actual I/O
 * through doClose, protectedRead and protectedSize, and the public methods call these only after
 * the lock is released.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class FileHandle implements Closeable {
    /**
     * Set once by close and never cleared, after which size and source throw
     * IllegalStateException.
     */
    public boolean closed;
    /**
     * Counts streams handed out by source, and it is incremented under the lock.
     */
    public int openStreamCount;
    public final ReentrantLock lock;

    public abstract void doClose();

    public abstract int protectedRead(int offset, int byteCount, long fileOffset, byte[] array);

    public abstract long protectedSize() throws IOException;

    public FileHandle(boolean readWrite) {
        this.lock = new ReentrantLock();
    }

    /**
     * Repeated calls return early. doClose runs outside the lock, and only when this call closes
     * the handle while no stream is open.
     */
    @Override
    public final void close() {
        Lock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // still in use by open streams; the last one closes the handle
            if (this.openStreamCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        doClose();
    }

    /**
     * Fails fast if the handle is already closed, then reads the size after the lock has been
     * released.
     */
    public final long size() throws IOException {
        Lock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
        } finally {
            lock.unlock();
        }
        return protectedSize();
    }

    /**
     * Increments the stream count before the lock is released and the FileSource is built, so a
     * close racing with this call sees the new stream.
     */
    public final FileSource source(long fileOffset) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
            this.openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileSource(this, fileOffset);
    }
}
