/*
 * Buffered writer over a Sink and a WritableByteChannel. Most write methods return the sink
 * itself, so calls can be chained before an emit or a flush.
 */
package app.io;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink2 extends Sink, WritableByteChannel {


    BufferedSink2 emit();

    long writeAll(Source source);

    BufferedSink2 writeByte(int value);

    BufferedSink2 writeByteArray(byte[] source);

    /**
     * Unlike writeByteArray, this takes the offset and count first and the source array last.
     */
    BufferedSink2 writeByteArrayRange(int offset, int byteCount, byte[] source);

    BufferedSink2 writeByteString(ByteString byteString);

    BufferedSink2 writeDecimalLong(long value);

    BufferedSink2 writeInt(int value);

    BufferedSink2 writeLong(long value);

    BufferedSink2 writeShort(int value);

    BufferedSink2 writeUtf8(String string);

    Buffer buffer();

    /**
     * Sits alongside emit and flush as a separate way to push buffered data onward.
     */
    BufferedSink2 emitCompleteSegments();

    @Override
    void flush();


}
