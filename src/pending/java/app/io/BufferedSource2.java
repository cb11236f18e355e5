/*
 * Buffered reader over a Source and a ReadableByteChannel. It offers typed reads, lookahead with
 * request, require and peek, searching with indexOf, rangeEquals and select, and bulk transfers to
 * sinks or buffers.
 */
package app.io;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource2 extends Source, ReadableByteChannel {

    byte readByte();

    byte[] readByteArray();

    ByteString readByteString();

    ByteString readByteString(long byteCount);

    int readInt();

    /**
     * Only readLong, readDecimalLong, readHexadecimalUnsignedLong, readFully, readTo and
     * readLongLe declare EOFException. The other reads declare no checked exception.
     */
    long readLong() throws EOFException;

    short readShort();

    String readUtf8();

    String readUtf8Line(long limit);

    long readAll(BufferedSink2 sink);

    int select(Options options);

    /**
     * request answers with a boolean, while require at the end returns nothing.
     */
    boolean request(long byteCount);

    long readDecimalLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    void readTo(Buffer sink, long byteCount) throws EOFException;

    Buffer getBuffer();

    String readString(Charset charset);

    boolean rangeEquals(long offset, ByteString bytes);

    long indexOf(ByteString bytes);

    long indexOfElement(ByteString targetBytes);

    InputStream inputStream();

    Buffer buffer();

    boolean exhausted();

    long readLongLe() throws EOFException;

    int readIntLe();

    /**
     * Gives a separate BufferedSource view for lookahead.
     */
    BufferedSource peek();

    void skip(long byteCount);

    void require(long byteCount);
}
